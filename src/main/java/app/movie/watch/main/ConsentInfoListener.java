/*
 * Watches an AdMob interstitial for VideoStoredInSDCard. Either outcome dismisses the activity's
 * loading dialog, and only a successful load shows the ad.
 */
package app.movie.watch.main;

import com.google.android.gms.ads.AdListener;
import com.zalsano.chewies.watchnewmovies2019.VideoStoredInSDCard;

public class ConsentInfoListener extends AdListener {
    public final VideoStoredInSDCard activity;

    public ConsentInfoListener(VideoStoredInSDCard activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // A failed load just removes the dialog and leaves the screen without an ad.
        VideoStoredInSDCard.getLoadingDialog(activity).dismiss();
    }

    @Override
    public void onAdLoaded() {
        VideoStoredInSDCard.getLoadingDialog(activity).dismiss();
        VideoStoredInSDCard.showInterstitial(activity);
    }
}
