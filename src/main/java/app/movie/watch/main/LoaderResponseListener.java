/*
 * First step of the splash start sequence when the loader document arrives.
 */
package app.movie.watch.main;

import app.movie.listeners.ServerUrls;

import com.android.volley.Response;
import com.zalsano.chewies.watchnewmovies2019.SplashActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the four ad unit ids from the loader document, then asks for the value document.
 */
public class LoaderResponseListener implements Response.Listener<String> {
    public final SplashActivity activity;

    public LoaderResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            // getString throws on the first missing key, so earlier ids stay updated and later
            // ones keep their old values; e.g. without fb_banner both AdMob ids change and both
            // Facebook ids do not. Unreadable JSON changes none.
            JSONObject keys = new JSONObject(response);
            ServerUrls.admobBannerId = keys.getString("admob_banner");
            ServerUrls.admobInterstitialId = keys.getString("admob_interstitial");
            ServerUrls.facebookBannerId = keys.getString("fb_banner");
            ServerUrls.facebookInterstitialId = keys.getString("fb_interstitial");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Called after the try, so a malformed document still moves the start on.
        SplashActivity.requestValueData(activity);
    }
}
