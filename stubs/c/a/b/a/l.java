// Stand-in for Volley's StringRequest under its obfuscated name c.a.b.a.l: hands on to
// com.android.volley.toolbox.StringRequest.
package c.a.b.a;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

public class l extends StringRequest {

    public l(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
