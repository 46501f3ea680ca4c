package app.movie.listeners;

import com.zalsano.chewies.watchnewmovies2019.FeaturedMoviActivity;

public class FeaturedMoviDialogListener extends c.c.b.b.a.a_2 {
    public final FeaturedMoviActivity activity;

    public FeaturedMoviDialogListener(FeaturedMoviActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        FeaturedMoviActivity.getProgressDialog(activity).dismiss();
    }

    @Override
    public void d() {
        FeaturedMoviActivity.getProgressDialog(activity).dismiss();
        FeaturedMoviActivity.showInterstitialAd(activity);
    }

    @Override
    public void a() {

    }
}
