/*
 * Handles a Facebook interstitial load for the featured screen, with AdMob as the fallback. On
 * success it dismisses the progress dialog and shows the Facebook ad. On error it starts an AdMob
 * interstitial load with the adRequest given at construction. The other callbacks are empty.
 */
package app.movie.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.FeaturedMoviActivity;

public class FeaturedMoviFacebookListener implements InterstitialAdListener {
    public final FeaturedMoviActivity activity;
    public final AdRequest adRequest;

    public FeaturedMoviFacebookListener(FeaturedMoviActivity activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        FeaturedMoviActivity.getProgressDialog(activity).dismiss();
        FeaturedMoviActivity.getFacebookInterstitial(activity).show();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.d("FacebookFailed", "onError: ");
        // The progress dialog is left open on this path; only the AdMob load is started, reusing
        // the same stored request each time.
        FeaturedMoviActivity.getInterstitialAd(activity).loadAd(adRequest);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }
}
