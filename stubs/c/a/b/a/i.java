// Stand-in for Volley's JsonObjectRequest under its obfuscated name c.a.b.a.i: hands on to
// com.android.volley.toolbox.JsonObjectRequest.
package c.a.b.a;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public class i extends JsonObjectRequest {

    public i(int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
    }
}
