package app.movie.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.FavoriteActivity;

public class FavoriteFacebookListener implements c.b.a.p {
    public final FavoriteActivity activity;
    public final AdRequest listener;

    public FavoriteFacebookListener(FavoriteActivity activity, AdRequest listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void a(c.b.a.a_2 ad) {
        FavoriteActivity.getProgressDialog(activity).dismiss();
        FavoriteActivity.getAdLoader(activity).c();
    }

    @Override
    public void a(c.b.a.a_2 ad, c.b.a.b_2 error) {
        Log.d("FacebookFailed", "onError: ");
        FavoriteActivity.getInterstitialAd(activity).loadAd(listener);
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
