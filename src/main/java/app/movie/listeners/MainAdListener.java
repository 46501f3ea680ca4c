package app.movie.listeners;

import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.MainActivity;

public class MainAdListener implements c.b.a.c_2 {
    public final MainActivity activity;
    public final AdRequest listener;

    public MainAdListener(MainActivity activity, AdRequest listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void a(c.b.a.a_2 ad) {

    }

    @Override
    public void a(c.b.a.a_2 ad, c.b.a.b_2 error) {
        // Only the error callback acts: it passes the stored listener to the activity's ad view
        // via a. Other callbacks do nothing.
        MainActivity.getAdViewOf(activity).loadAd(listener);
    }

    @Override
    public void b(c.b.a.a_2 ad) {

    }

    @Override
    public void c(c.b.a.a_2 ad) {

    }
}
