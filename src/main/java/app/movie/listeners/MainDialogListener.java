/*
 * Reacts to an AdMob interstitial load started elsewhere for the main screen. Either outcome
 * dismisses the loading dialog, and only a successful load goes on to show the interstitial.
 */
package app.movie.listeners;

import com.google.android.gms.ads.AdListener;
import com.zalsano.chewies.watchnewmovies2019.MainActivity;

public class MainDialogListener extends AdListener {
    public final MainActivity activity;

    public MainDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        MainActivity.getLoadingDialogOf(activity).dismiss();
    }

    @Override
    public void onAdLoaded() {
        // Dismissal precedes the show call, so the dialog closes on any load result.
        MainActivity.getLoadingDialogOf(activity).dismiss();
        MainActivity.showInterstitial(activity);
    }

    @Override
    public void onAdClosed() {

    }
}
