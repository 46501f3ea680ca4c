/*
 * Reacts to an AdMob interstitial load started elsewhere for the new release screen. Both outcomes
 * dismiss the loading dialog, and only success then shows the interstitial.
 */
package app.movie.listeners;

import com.google.android.gms.ads.AdListener;
import com.zalsano.chewies.watchnewmovies2019.NewReleaseActivity;

public class NewReleaseDialogListener extends AdListener {
    public final NewReleaseActivity activity;

    public NewReleaseDialogListener(NewReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        NewReleaseActivity.getLoadingDialogOf(activity).dismiss();

    }

    @Override
    public void onAdLoaded() {
        // Dismissal precedes the show call, so the dialog closes on every load result.
        NewReleaseActivity.getLoadingDialogOf(activity).dismiss();
        NewReleaseActivity.showInterstitial(activity);
    }

    @Override
    public void onAdClosed() {

    }
}
