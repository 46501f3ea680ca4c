/*
 * Handles a failed loader request in the splash start sequence. The ad unit ids keep whatever
 * ServerUrls held, and the chain moves on to the value document exactly as after a success.
 */
package app.movie.watch.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zalsano.chewies.watchnewmovies2019.SplashActivity;

/**
 * The default ad unit ids stay; the start goes on with the value document.
 */
public class LoaderErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public LoaderErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        SplashActivity.requestValueData(activity);
    }
}
