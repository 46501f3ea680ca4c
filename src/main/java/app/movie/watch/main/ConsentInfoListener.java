package app.movie.watch.main;

import com.zalsano.chewies.watchnewmovies2019.VideoStoredInSDCard;

public class ConsentInfoListener extends c.c.b.b.a.a_2 {
    public final VideoStoredInSDCard activity;

    public ConsentInfoListener(VideoStoredInSDCard activity) {
        this.activity = activity;
    }

    @Override
    public void a(int i) {
        VideoStoredInSDCard.getLoadingDialog(activity).dismiss();
    }

    @Override
    public void d() {
        VideoStoredInSDCard.getLoadingDialog(activity).dismiss();
        VideoStoredInSDCard.showConsentForm(activity);
    }
}
