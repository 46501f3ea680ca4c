package app.movie.listeners;

import com.zalsano.chewies.watchnewmovies2019.DetailCatMoviActivity;

public class DetailCatMoviDialogListener extends c.c.b.b.a.a_2 {
    public final DetailCatMoviActivity activity;

    public DetailCatMoviDialogListener(DetailCatMoviActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        DetailCatMoviActivity.getLoadingDialog(activity).dismiss();
    }

    @Override
    public void d() {
        DetailCatMoviActivity.getLoadingDialog(activity).dismiss();
        DetailCatMoviActivity.showInterstitialAd(activity);
    }

    @Override
    public void a() {

    }
}
