package app.movie.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.MainActivity;

public class MainFacebookListener implements InterstitialAdListener {
    public final MainActivity activity;
    public final AdRequest listener;

    public MainFacebookListener(MainActivity activity, AdRequest listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        MainActivity.getLoadingDialogOf(activity).dismiss();
        MainActivity.getVideoAdOf(activity).show();
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.d("FacebookFailed", "onError: ");
        MainActivity.getRewardedAdOf(activity).loadAd(listener);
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
