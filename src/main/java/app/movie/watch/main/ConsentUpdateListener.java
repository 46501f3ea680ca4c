package app.movie.watch.main;

import com.zalsano.chewies.watchnewmovies2019.SplashActivity;

/**
 * The splash interstitial's listener: once it has loaded, it is shown.
 */
public class ConsentUpdateListener extends c.c.b.b.a.a_2 {
    public final SplashActivity activity;

    public ConsentUpdateListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d() {
        SplashActivity.loadConsentForm(activity);
    }
}
