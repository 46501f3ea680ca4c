/*
 * When the value request fails, the app is treated as not moved, and the start goes on with the
 * alert document just as after an empty link.
 */
package app.movie.watch.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zalsano.chewies.watchnewmovies2019.SplashActivity;

public class ValueErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public ValueErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        SplashActivity.requestAlertData(activity);
    }
}
