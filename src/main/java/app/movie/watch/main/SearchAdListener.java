package app.movie.watch.main;

import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.SearchActivity;

public class SearchAdListener implements c.b.a.c_2 {
    public final SearchActivity activity;
    public final AdRequest listener;

    public SearchAdListener(SearchActivity activity, AdRequest listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void a(c.b.a.a_2 ad) {

    }

    @Override
    public void a(c.b.a.a_2 ad, c.b.a.b_2 error) {
        // Only the error callback acts: the AdMob banner is loaded in its place.
        SearchActivity.getAdView(activity).loadAd(listener);
    }

    @Override
    public void b(c.b.a.a_2 ad) {

    }

    @Override
    public void c(c.b.a.a_2 ad) {

    }
}
