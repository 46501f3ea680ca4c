package app.movie.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.DetailCatMoviActivity;

public class DetailCatMoviFacebookListener implements c.b.a.p {
    public final DetailCatMoviActivity activity;
    public final AdRequest listener;

    public DetailCatMoviFacebookListener(DetailCatMoviActivity activity, AdRequest listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void a(c.b.a.a_2 ad) {
        DetailCatMoviActivity.getLoadingDialog(activity).dismiss();
        DetailCatMoviActivity.getRewardedAd(activity).c();
    }

    @Override
    public void a(c.b.a.a_2 ad, c.b.a.b_2 error) {
        Log.d("FacebookFailed", "onError: ");
        DetailCatMoviActivity.getInterstitialAd(activity).loadAd(listener);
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
