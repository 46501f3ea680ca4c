/*
 * Gives SearchActivity the same fallback as InterstitialAdListener. When the Facebook ad fails,
 * the activity's AdMob AdView loads the request held from construction. A load, a click or an
 * impression is ignored.
 */
package app.movie.watch.main;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.zalsano.chewies.watchnewmovies2019.SearchActivity;

public class SearchAdListener implements AdListener {
    public final SearchActivity activity;
    /**
     * Held from construction and used as is for the fallback load.
     */
    public final AdRequest adRequest;

    public SearchAdListener(SearchActivity activity, AdRequest adRequest) {
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {
        // Only the error callback acts: the AdMob banner is loaded in its place.
        SearchActivity.getAdView(activity).loadAd(adRequest);
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
