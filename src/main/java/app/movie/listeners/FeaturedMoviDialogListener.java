/*
 * Reacts to an AdMob interstitial load started elsewhere for the featured screen. Both failure and
 * success dismiss the progress dialog, and only success then shows the interstitial.
 */
package app.movie.listeners;

import com.google.android.gms.ads.AdListener;
import com.zalsano.chewies.watchnewmovies2019.FeaturedMoviActivity;

public class FeaturedMoviDialogListener extends AdListener {
    public final FeaturedMoviActivity activity;

    public FeaturedMoviDialogListener(FeaturedMoviActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        FeaturedMoviActivity.getProgressDialog(activity).dismiss();
    }

    @Override
    public void onAdLoaded() {
        // Dismissal precedes the show call, so the dialog closes whatever the load result;
        // onAdClosed does nothing.
        FeaturedMoviActivity.getProgressDialog(activity).dismiss();
        FeaturedMoviActivity.showInterstitialAd(activity);
    }

    @Override
    public void onAdClosed() {

    }
}
