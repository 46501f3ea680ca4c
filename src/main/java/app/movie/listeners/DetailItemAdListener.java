package app.movie.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.DetailItemActivity;

public class DetailItemAdListener implements AdListener {
    public final DetailItemActivity activity;
    public final AdRequest listener;

    public DetailItemAdListener(DetailItemActivity activity, AdRequest listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Only the error callback acts: it passes the stored listener to the activity's ad view
        // via loadAd. The other callbacks do nothing.
        DetailItemActivity.getAdView(activity).loadAd(listener);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
