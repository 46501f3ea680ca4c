package app.movie.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.DetailItemActivity;

public class DetailItemFacebookListener implements InterstitialAdListener {
    public final DetailItemActivity activity;
    public final AdRequest listener;

    public DetailItemFacebookListener(DetailItemActivity activity, AdRequest listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        DetailItemActivity.getLoadingDialog(activity).dismiss();
        DetailItemActivity.getRewardedAd(activity).show();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.d("FacebookFailed", "onError: ");
        DetailItemActivity.getInterstitialAd(activity).loadAd(listener);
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
