package app.movie.watch.main;

import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.VideoStoredInSDCard;

public class InterstitialAdListener implements c.b.a.c_2 {
    public final VideoStoredInSDCard activity;
    public final AdRequest listener;

    public InterstitialAdListener(VideoStoredInSDCard activity, AdRequest listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void a(c.b.a.a_2 ad) {

    }

    @Override
    public void a(c.b.a.a_2 ad, c.b.a.b_2 error) {
        // Only the error callback acts: the AdMob banner is loaded in its place.
        VideoStoredInSDCard.getAdView(activity).loadAd(listener);
    }

    @Override
    public void b(c.b.a.a_2 ad) {

    }

    @Override
    public void c(c.b.a.a_2 ad) {

    }
}
