package app.movie.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.DetailItemActivity;

public class DetailItemAdListener implements AdListener {
    public final DetailItemActivity activity;
    public final AdRequest adRequest;

    public DetailItemAdListener(DetailItemActivity activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Only the error callback acts: the AdMob banner loads the stored adRequest in its place.
        // The other callbacks do nothing.
        DetailItemActivity.getAdView(activity).loadAd(adRequest);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
