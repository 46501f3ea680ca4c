package app.movie.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.MainActivity;

public class MainFacebookListener implements c.b.a.p {
    public final MainActivity activity;
    public final AdRequest listener;

    public MainFacebookListener(MainActivity activity, AdRequest listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void a(c.b.a.a_2 ad) {
        MainActivity.getLoadingDialogOf(activity).dismiss();
        MainActivity.getVideoAdOf(activity).c();
    }

    @Override
    public void a(c.b.a.a_2 ad, c.b.a.b_2 error) {
        Log.d("FacebookFailed", "onError: ");
        MainActivity.getRewardedAdOf(activity).loadAd(listener);
    }

    @Override
    public void b(c.b.a.a_2 ad) {

    }

    @Override
    public void c(c.b.a.a_2 ad) {

    }

    @Override
    public void d(c.b.a.a_2 ad) {

    }

    @Override
    public void e(c.b.a.a_2 ad) {

    }
}
