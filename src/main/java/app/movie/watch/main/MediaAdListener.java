/*
 * Drives VideoStoredInSDCard's Facebook interstitial, with the AdMob interstitial as fallback.
 * When the Facebook ad loads, the listener closes the loading dialog and shows the ad at once.
 * When it fails, the listener loads the AdMob interstitial with the request given at construction.
 * Clicks, impressions, display and dismissal are ignored.
 */
package app.movie.watch.main;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.VideoStoredInSDCard;

public class MediaAdListener implements InterstitialAdListener {
    public final VideoStoredInSDCard activity;
    public final AdRequest adRequest;

    public MediaAdListener(VideoStoredInSDCard activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        VideoStoredInSDCard.getLoadingDialog(activity).dismiss();
        VideoStoredInSDCard.getFacebookInterstitial(activity).show();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.d("FacebookFailed", "onError: ");
        VideoStoredInSDCard.getAdmobInterstitial(activity).loadAd(adRequest);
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
