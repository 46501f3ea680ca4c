package app.movie.listeners;

import com.zalsano.chewies.watchnewmovies2019.FavoriteActivity;

public class FavoriteDialogListener extends c.c.b.b.a.a_2 {
    public final FavoriteActivity activity;

    public FavoriteDialogListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        FavoriteActivity.getProgressDialog(activity).dismiss();
    }

    @Override
    public void d() {
        FavoriteActivity.getProgressDialog(activity).dismiss();
        FavoriteActivity.showInterstitialAd(activity);
    }

    @Override
    public void a() {

    }
}
