/*
 * Reacts to an AdMob interstitial load started elsewhere for the item detail screen. Either
 * outcome dismisses the loading dialog, and only a successful load goes on to show the
 * interstitial.
 */
package app.movie.listeners;

import com.google.android.gms.ads.AdListener;
import com.zalsano.chewies.watchnewmovies2019.DetailItemActivity;

public class DetailItemDialogListener extends AdListener {
    public final DetailItemActivity activity;

    public DetailItemDialogListener(DetailItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        DetailItemActivity.getLoadingDialog(activity).dismiss();
    }

    @Override
    public void onAdLoaded() {
        // The dismissal runs before the show call on both paths, so the dialog closes whatever the
        // result.
        DetailItemActivity.getLoadingDialog(activity).dismiss();
        DetailItemActivity.showInterstitialAd(activity);
    }

    @Override
    public void onAdClosed() {

    }
}
