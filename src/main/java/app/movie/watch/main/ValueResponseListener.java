/*
 * Second step of the splash start sequence, after LoaderResponseListener or LoaderErrorListener.
 */
package app.movie.watch.main;

import com.android.volley.Response;
import com.zalsano.chewies.watchnewmovies2019.SplashActivity;

import org.json.JSONObject;

/**
 * A non-empty link means the app has moved: the install dialog shows and the start stops there.
 * Otherwise the start goes on with the alert document.
 */
public class ValueResponseListener implements Response.Listener<JSONObject> {
    public final SplashActivity activity;

    public ValueResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        // optString gives an empty string for a missing link as well as for an empty one, so
        // either case continues to the alert step.
        String link = response.optString("link");
        if (link.isEmpty()) {
            SplashActivity.requestAlertData(activity);
        } else {
            // The message may be empty too; the dialog gets it as is.
            activity.showInstallDialog(link, response.optString("message"));
        }
    }
}
