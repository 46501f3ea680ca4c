package app.movie.listeners;

import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.FeaturedMoviActivity;

public class FeaturedMoviAdListener implements c.b.a.c_2 {
    public final FeaturedMoviActivity activity;
    public final AdRequest listener;

    public FeaturedMoviAdListener(FeaturedMoviActivity activity, AdRequest listener) {
        this.activity = activity;
        this.listener = listener;

    }

    @Override
    public void a(c.b.a.a_2 ad) {

    }

    @Override
    public void a(c.b.a.a_2 ad, c.b.a.b_2 error) {
        // Only the error callback acts: it passes the stored listener to the activity's ad view
        // via a. The other callbacks do nothing.
        FeaturedMoviActivity.getAdView(activity).loadAd(listener);
    }

    @Override
    public void b(c.b.a.a_2 ad) {

    }

    @Override
    public void c(c.b.a.a_2 ad) {

    }
}
