package app.movie.watch.main;

import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.VideoStoredInSDCard;

public class MediaAdListener implements c.b.a.p {
    public final VideoStoredInSDCard activity;
    public final AdRequest listener;

    public MediaAdListener(VideoStoredInSDCard activity, AdRequest listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void a(c.b.a.a_2 ad) {
        VideoStoredInSDCard.getLoadingDialog(activity).dismiss();
        VideoStoredInSDCard.getMediaAd(activity).c();
    }

    @Override
    public void a(c.b.a.a_2 ad, c.b.a.b_2 error) {
        Log.d("FacebookFailed", "onError: ");
        VideoStoredInSDCard.getConsentHelper(activity).loadAd(listener);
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
