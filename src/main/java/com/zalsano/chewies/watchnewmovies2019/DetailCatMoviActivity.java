/*
 * Shows one category's movies in a MoviesFragment under a blurred background, with AdMob and
 * Facebook banners and interstitials around it. onCreate builds the ad objects from the unit ids
 * in ServerUrls and shows a blocking loading dialog. It then adds an anonymous MoviesFragment
 * whose url() appends the "Id" extra to categoryUrl. The ad listener classes reach the activity's
 * ads and dialog through the static accessors, and the lifecycle methods pause, resume and destroy
 * the ads.
 */
package com.zalsano.chewies.watchnewmovies2019;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.movie.core.main.fragment.MoviesFragment;
import app.movie.listeners.DetailCatMoviAdListener;
import app.movie.listeners.DetailCatMoviDialogListener;
import app.movie.listeners.DetailCatMoviFacebookListener;
import app.movie.listeners.ServerUrls;
import app.data.ApiUrls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import jp.wasabeef.picasso.transformations.BlurTransformation;

/**
 * Grid of one category's movies. It is opened with the extras "Id" (the category id) and "name"
 * (the title), and has the same ad views as FeaturedMoviActivity.
 */
public class DetailCatMoviActivity extends AppCompatActivity {
    public com.facebook.ads.AdView bannerAdView;
    public AdView adView;
    public LinearLayout admobContainer;
    public ImageView backgroundImage;
    public MoviesFragment moviesFragment;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * Shows the AdMob interstitial only once it has loaded; otherwise the call does nothing.
     */
    public static void showInterstitialAd(DetailCatMoviActivity activity) {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.manager.show();
        }
    }

    // Accessors used by the listener classes.
    public static AdView getAdView(DetailCatMoviActivity activity) {
        return activity.adView;
    }

    public static ProgressDialog getLoadingDialog(DetailCatMoviActivity activity) {
        return activity.progressDialog;
    }

    public static com.facebook.ads.InterstitialAd getFacebookInterstitial(DetailCatMoviActivity activity) {
        return activity.facebookInterstitial;
    }

    public static InterstitialAd getInterstitialAd(DetailCatMoviActivity activity) {
        return activity.interstitialAd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        admobContainer = findViewById(R.id.admobbanner_container);
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        // The unit ids are read from ServerUrls at this moment, so values set there later do not
        // reach this banner.
        adView.setAdUnitId(ServerUrls.admobBannerId);
        admobContainer.addView(adView);
        // This request does not load the AdMob banner here; it goes to the Facebook banner's
        // listener.
        AdRequest adRequests = new AdRequest.Builder().build();

        bannerAdView = new com.facebook.ads.AdView(this, ServerUrls.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAdView);
        bannerAdView.loadAd();
        bannerAdView.setAdListener(new DetailCatMoviAdListener(this, adRequests));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Ads.. Please Wait..");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        // Not cancelable, so it stays until code dismisses it; onDestroy does so if nothing has
        // dismissed it earlier.
        progressDialog.setCancelable(false);
        progressDialog.show();

        interstitialAd = new InterstitialAd(this);
        // The AdMob interstitial gets its unit id and listener here but is not loaded; adRequest
        // goes to the Facebook interstitial's listener instead.
        interstitialAd.setAdUnitId(ServerUrls.admobInterstitialId);
        AdRequest adRequest = new AdRequest.Builder().build();
        facebookInterstitial = new com.facebook.ads.InterstitialAd(this, ServerUrls.facebookInterstitialId);
        facebookInterstitial.loadAd();
        interstitialAd.setAdListener(new DetailCatMoviDialogListener(this));
        facebookInterstitial.listeners.adListener = new DetailCatMoviFacebookListener(this, adRequest);

        // The title comes from the "name" extra; without that extra, getStringExtra gives null.
        setTitle(getIntent().getStringExtra("name"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        backgroundImage = findViewById(R.id.img_channel2);
        RequestCreator request = Picasso.with(this).load(R.drawable.bg);
        // Picasso blurs the bundled bg drawable with radius 13 and sampling 1 before setting it.
        request.transform(new BlurTransformation(this, 13, 1));
        request.into(backgroundImage, null);

        // final so the anonymous fragment can capture it; e.g. "12" makes the fragment fetch
        // categoryUrl + "12".
        final String categoryId = getIntent().getStringExtra("Id");
        moviesFragment = new MoviesFragment() {
            @Override
            public String url() {
                return ApiUrls.categoryUrl + categoryId;
            }
        };
        // Added after the ad setup, so the movie list starts loading while the loading dialog is
        // still up.
        getSupportFragmentManager().beginTransaction().add(R.id.ContainerMovies, moviesFragment).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow behaves like back, and returning true marks the item as handled.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        // The banner pauses before super.onPause, and it resumes only after super.onResume above.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Each ad and the dialog are released before super.onDestroy; the null checks cover
        // objects that were never created.
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
