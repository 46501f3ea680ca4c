package app.movie.listeners;

import com.zalsano.chewies.watchnewmovies2019.NewReleaseActivity;

public class NewReleaseDialogListener extends c.c.b.b.a.a_2 {
    public final NewReleaseActivity activity;

    public NewReleaseDialogListener(NewReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        NewReleaseActivity.getLoadingDialogOf(activity).dismiss();

    }

    @Override
    public void d() {
        NewReleaseActivity.getLoadingDialogOf(activity).dismiss();
        NewReleaseActivity.showInterstitial(activity);
    }

    @Override
    public void a() {

    }
}
