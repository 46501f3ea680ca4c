// Stand-in for the app's catalog server (and the IP-lookup service), which can't be had here:
// a small HTTP server over the sample catalog in stubs/catalog/data, computing every answer from that catalog.
package catalog;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import java.util.function.Predicate;
import org.json.*;

public class CatalogServer {
    static final File DATA = new File("stubs/catalog/data");
    public final JSONObject catalog;
    private final HttpServer server;

    private CatalogServer(JSONObject catalog, HttpServer server) {
        this.catalog = catalog;
        this.server = server;
    }

    public static CatalogServer start(int port) throws Exception {
        byte[] b = Files.readAllBytes(new File(DATA, "catalog.json").toPath());
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        CatalogServer cs = new CatalogServer(new JSONObject(new String(b, StandardCharsets.UTF_8)), s);
        s.createContext("/", cs::handle);
        s.start();
        return cs;
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        int code;
        byte[] body;
        try {
            body = answer(ex);
            code = body == null ? 404 : 200;
        } catch (Throwable t) {
            code = 500;
            body = null;
        }
        if (body == null || body.length == 0) {
            ex.sendResponseHeaders(code, -1);
        } else {
            ex.sendResponseHeaders(code, body.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(body);
            }
        }
        ex.close();
    }

    private byte[] answer(HttpExchange ex) throws Exception {
        String p = ex.getRequestURI().getPath();
        String q = ex.getRequestURI().getRawQuery();
        JSONObject r = null;
        if (p.equals("/json")) {
            InetAddress a = ex.getRemoteAddress().getAddress();
            r = new JSONObject().put("query", a.getHostAddress())
                    .put("isp", a.isLoopbackAddress() ? "Loopback" : "Unknown");
        } else if (p.matches("/catalog/(loader|value|alert)\\.json")) {
            JSONObject c = catalog.optJSONObject("config");
            r = c == null ? null : c.optJSONObject(p.substring(9, p.length() - 5));
        } else if (p.matches("/catalog/(images|subtitles)/[^/]+")) {
            String[] s = p.split("/");
            File f = new File(new File(DATA, s[2]), s[3]);
            if (!f.isFile()) return null;
            ex.getResponseHeaders().set("Content-Type", s[2].equals("images") ? "image/png" : "text/plain");
            return Files.readAllBytes(f.toPath());
        } else if (p.equals("/catalog/api/home")) {
            r = home();
        } else if (p.equals("/catalog/api/latest")) {
            r = wrap(newest());
        } else if (p.equals("/catalog/api/featured")) {
            r = wrap(movies(m -> m.optBoolean("popular")));
        } else if (p.equals("/catalog/api/search")) {
            String t = param(q, "q").toLowerCase();
            r = wrap(movies(m -> m.optString("title").toLowerCase().contains(t)));
        } else if (p.equals("/catalog/api/category")) {
            String id = param(q, "id");
            r = wrap(movies(m -> m.optString("cat_id").equals(id)));
        }
        if (r == null) return null;
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        return r.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String param(String raw, String name) throws Exception {
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0 && URLDecoder.decode(kv.substring(0, i), "UTF-8").equals(name)) {
                    return URLDecoder.decode(kv.substring(i + 1), "UTF-8");
                }
            }
        }
        return "";
    }

    private JSONObject home() throws Exception {
        JSONObject g = new JSONObject();
        g.put("list_update", new JSONArray().put(catalog.get("update")));
        g.put("categorylist", catalog.get("categories"));
        List<JSONObject> rnd = movies(m -> true);
        Collections.shuffle(rnd, new Random());
        g.put("randomchannels", new JSONArray(rnd.subList(0, Math.min(6, rnd.size()))));
        g.put("new_channels", new JSONArray(newest()));
        g.put("popular_channels", new JSONArray(movies(m -> m.optBoolean("popular"))));
        JSONObject sec = catalog.getJSONObject("sections");
        for (Iterator<String> it = sec.keys(); it.hasNext(); ) {
            String k = it.next();
            String id = sec.optString(k);
            g.put(k, new JSONArray(movies(m -> m.optString("cat_id").equals(id))));
        }
        g.put("app", new JSONArray().put(catalog.get("app")));
        return new JSONObject().put("GOMOV", g);
    }

    private static JSONObject wrap(List<JSONObject> l) throws Exception {
        return new JSONObject().put("GOMOV", new JSONArray(l));
    }

    private List<JSONObject> newest() throws Exception {
        List<JSONObject> l = movies(m -> true);
        l.sort(Comparator.comparingInt((JSONObject m) -> m.optInt("year"))
                .thenComparingLong(m -> m.optLong("id")).reversed());
        return l;
    }

    private List<JSONObject> movies(Predicate<JSONObject> f) throws Exception {
        List<JSONObject> l = new ArrayList<>();
        JSONArray ms = catalog.getJSONArray("movies");
        JSONArray cs = catalog.getJSONArray("categories");
        for (int i = 0; i < ms.length(); i++) {
            JSONObject m = ms.getJSONObject(i);
            if (!f.test(m)) continue;
            String cat = m.optString("cat_id");
            String name = "";
            for (int j = 0; j < cs.length(); j++) {
                if (cs.getJSONObject(j).optString("cid").equals(cat)) {
                    name = cs.getJSONObject(j).optString("category_name");
                }
            }
            String sub = m.optString("subtitle");
            l.add(new JSONObject().put("id", m.opt("id"))
                    .put("channel_title", m.optString("title"))
                    .put("channel_quality", m.optString("quality"))
                    .put("channel_thumbnail", m.optString("image"))
                    .put("channel_url", m.optString("links"))
                    .put("channel_subtitle", sub.isEmpty() ? "" : base() + "/catalog/subtitles/" + sub)
                    .put("channel_desc", m.optString("desc"))
                    .put("channel_director", m.optString("director"))
                    .put("year", m.optString("year"))
                    .put("category_name", name)
                    .put("cat_id", cat));
        }
        return l;
    }
}
