/*
 * Reacts to an AdMob interstitial load started elsewhere for the favorites screen. Both outcomes
 * dismiss the progress dialog, and only a successful load then shows the interstitial.
 */
package app.movie.listeners;

import com.google.android.gms.ads.AdListener;
import com.zalsano.chewies.watchnewmovies2019.FavoriteActivity;

public class FavoriteDialogListener extends AdListener {
    public final FavoriteActivity activity;

    public FavoriteDialogListener(FavoriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        FavoriteActivity.getProgressDialog(activity).dismiss();
    }

    @Override
    public void onAdLoaded() {
        // The dismissal precedes the show call, so the dialog closes on every load result.
        FavoriteActivity.getProgressDialog(activity).dismiss();
        FavoriteActivity.showInterstitialAd(activity);
    }

    @Override
    public void onAdClosed() {

    }
}
