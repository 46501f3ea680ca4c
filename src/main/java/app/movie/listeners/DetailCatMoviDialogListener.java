/*
 * Reacts to an AdMob interstitial load started elsewhere for the category detail screen. Both
 * failure and success dismiss the activity's loading dialog, and only success then shows the
 * interstitial.
 */
package app.movie.listeners;

import com.google.android.gms.ads.AdListener;
import com.zalsano.chewies.watchnewmovies2019.DetailCatMoviActivity;

public class DetailCatMoviDialogListener extends AdListener {
    public final DetailCatMoviActivity activity;

    public DetailCatMoviDialogListener(DetailCatMoviActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        DetailCatMoviActivity.getLoadingDialog(activity).dismiss();
    }

    @Override
    public void onAdLoaded() {
        // Dismissal comes first on both paths, so the dialog never outlives the load attempt;
        // onAdClosed does nothing.
        DetailCatMoviActivity.getLoadingDialog(activity).dismiss();
        DetailCatMoviActivity.showInterstitialAd(activity);
    }

    @Override
    public void onAdClosed() {

    }
}
