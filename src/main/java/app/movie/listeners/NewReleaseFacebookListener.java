package app.movie.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.NewReleaseActivity;

public class NewReleaseFacebookListener implements c.b.a.p {
    public final NewReleaseActivity activity;
    public final AdRequest listener;

    public NewReleaseFacebookListener(NewReleaseActivity activity, AdRequest listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void a(c.b.a.a_2 ad) {
        NewReleaseActivity.getLoadingDialogOf(activity).dismiss();
        NewReleaseActivity.getVideoAdOf(activity).c();
    }

    @Override
    public void a(c.b.a.a_2 ad, c.b.a.b_2 error) {
        Log.d("FacebookFailed", "onError: ");
        NewReleaseActivity.getRewardedAdOf(activity).loadAd(listener);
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
