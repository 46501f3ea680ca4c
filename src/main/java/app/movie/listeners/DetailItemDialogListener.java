package app.movie.listeners;

import com.zalsano.chewies.watchnewmovies2019.DetailItemActivity;

public class DetailItemDialogListener extends c.c.b.b.a.a_2 {
    public final DetailItemActivity activity;

    public DetailItemDialogListener(DetailItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        DetailItemActivity.getLoadingDialog(activity).dismiss();
    }

    @Override
    public void d() {
        DetailItemActivity.getLoadingDialog(activity).dismiss();
        DetailItemActivity.showInterstitialAd(activity);
    }

    @Override
    public void a() {

    }
}
