package app.movie.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.DetailCatMoviActivity;

public class DetailCatMoviAdListener implements AdListener {
    public final DetailCatMoviActivity activity;
    public final AdRequest adRequest;

    public DetailCatMoviAdListener(DetailCatMoviActivity activity, AdRequest adRequest) {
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
        DetailCatMoviActivity.getAdView(activity).loadAd(adRequest);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
