// Stand-in for the Volley request-queue holder under its obfuscated name a.b.b.a.a.a_2: the app's one queue,
// from com.android.volley.toolbox.Volley.
package a.b.b.a.a;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class a_2 {
    private static a_2 instance;
    private final RequestQueue queue;

    private a_2(Context context) {
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized a_2 c(Context context) {
        if (instance == null) {
            instance = new a_2(context);
        }
        return instance;
    }

    public void a(Request<?> request) {
        queue.add(request);
    }
}
