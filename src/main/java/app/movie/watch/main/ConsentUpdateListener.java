/*
 * Only onAdLoaded is overridden, so a failed load is ignored here; the SplashThread that started
 * beside the request moves on either way.
 */
package app.movie.watch.main;

import com.google.android.gms.ads.AdListener;
import com.zalsano.chewies.watchnewmovies2019.SplashActivity;

/**
 * The splash interstitial's listener: once it has loaded, it is shown.
 */
public class ConsentUpdateListener extends AdListener {
    public final SplashActivity activity;

    public ConsentUpdateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        SplashActivity.showInterstitial(activity);
    }
}
