/*
 * Last step of the splash start sequence, reached from ValueResponseListener or
 * ValueErrorListener.
 */
package app.movie.watch.main;

import android.widget.Toast;

import app.movie.listeners.ServerUrls;

import com.android.volley.Response;
import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.SplashActivity;

import org.json.JSONObject;

/**
 * Shows the alert message, if any, asks for the splash interstitial and starts the SplashThread.
 */
public class AlertResponseListener implements Response.Listener<JSONObject> {
    public final SplashActivity activity;

    public AlertResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        String message = response.optString("message");
        // optString yields an empty string for a missing or empty message, so no toast shows then.
        if (!message.isEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
        // The unit id comes from ServerUrls, which LoaderResponseListener may have filled earlier
        // in the same start.
        SplashActivity.getAdmobInterstitial(activity).setAdUnitId(ServerUrls.admobInterstitialId);
        SplashActivity.getAdmobInterstitial(activity).loadAd(new AdRequest.Builder().build());
        // The thread starts right after the ad request and does not wait for the ad to load.
        activity.splashThread.start();
    }
}
