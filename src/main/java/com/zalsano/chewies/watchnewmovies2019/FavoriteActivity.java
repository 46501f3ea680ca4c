/*
 * Shows the user's saved favorite movies in a three-column grid over a blurred background, with
 * two banner ads and two interstitial ads set up around it. onCreate builds the ad views, a
 * progress dialog the user cannot cancel and the list widgets once. onResume reloads the favorites
 * from the local store each time the screen comes back, so changes made on other screens appear,
 * and then switches the empty-state layout on or off. Listener objects receive this activity and
 * reach its ad and dialog fields through the static methods below. The pause, resume and destroy
 * callbacks pass the lifecycle on to the ad views, and onDestroy also dismisses the dialog.
 */
package com.zalsano.chewies.watchnewmovies2019;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.movie.listeners.FavoriteAdListener;
import app.movie.listeners.FavoriteDialogListener;
import app.movie.listeners.FavoriteFacebookListener;
import app.movie.listeners.ServerUrls;
import app.adapters.ChannelListAdapter;
import app.data.FavouriteDatabase;
import app.model.Movie;
import app.model.SpaceItemDecoration;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import java.util.ArrayList;

public class FavoriteActivity extends AppCompatActivity {
    public com.facebook.ads.AdView bannerAdView;

    public LinearLayout admobContainer;
    public AdView adView;



    public ImageView backgroundImage;

    public ChannelListAdapter adapter;
    public ArrayList<Movie> favoriteMovies;

    public ProgressBar progressBar;
    public LinearLayout notFoundLayout;
    public RecyclerView recyclerView;
    public FavouriteDatabase favoriteStore;



    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * Static and given the activity so that listener classes can call it. It shows the Google
     * interstitial only when that ad reports loaded, and otherwise does nothing, so it is harmless
     * to call at any time.
     */
    public static void showInterstitialAd(FavoriteActivity activity) {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.manager.show();
        }

    }

    // Accessors used by the listener classes.
    public static AdView getAdView(FavoriteActivity activity) {
        return activity.adView;
    }

    public static ProgressDialog getProgressDialog(FavoriteActivity activity) {
        return activity.progressDialog;
    }

    public static com.facebook.ads.InterstitialAd getFacebookInterstitial(FavoriteActivity activity) {
        return activity.facebookInterstitial;
    }

    public static InterstitialAd getInterstitialAd(FavoriteActivity activity) {
        return activity.interstitialAd;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        admobContainer = findViewById(R.id.admobbanner_container);
        adView = new AdView(FavoriteActivity.this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(ServerUrls.admobBannerId);
        admobContainer.addView(adView);
        // This request is not loaded into adView here; it is handed to FavoriteAdListener together
        // with the activity.
        AdRequest adRequests = new AdRequest.Builder().build();

        bannerAdView = new com.facebook.ads.AdView(this, ServerUrls.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAdView);

        // Request an ad
        bannerAdView.loadAd();

        bannerAdView.setAdListener(new FavoriteAdListener(this, adRequests));


        // The dialog is shown at once and setCancelable(false) stops the user from dismissing it,
        // so it stays until code dismisses it: onDestroy, or code holding it through
        // getProgressDialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Ads.. Please Wait..");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(ServerUrls.admobInterstitialId);
        AdRequest adRequest = new AdRequest.Builder().build();

        facebookInterstitial = new com.facebook.ads.InterstitialAd(this,ServerUrls.facebookInterstitialId);
        facebookInterstitial.loadAd();



        interstitialAd.setAdListener(new FavoriteDialogListener(this));

        facebookInterstitial.listeners.adListener = new FavoriteFacebookListener(this,adRequest);

        setTitle("Your Favorite Movies");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // favoriteStore is created here and first read in onResume, which Android always calls
        // after onCreate, so it is set by then.
        favoriteStore = new FavouriteDatabase(this);

        backgroundImage = findViewById(R.id.img_channel2);

        RequestCreator request = Picasso.with(this).load(R.drawable.bg);
        // BlurTransformation takes a radius of 13 and a sampling of 1. The null callback passed to
        // into means nothing is told when loading succeeds or fails.
        request.transform(new BlurTransformation(this, 13, 1));
        request.into(backgroundImage, null);

        notFoundLayout = findViewById(R.id.lyt_not_found);


        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.vertical_courses_list);
        // Tells RecyclerView that changes to the adapter's contents do not change the view's own
        // size, so it can skip a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, R.dimen.item_offset));


    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is read on every resume, not only in onCreate, so favorites added or removed on
        // another screen show when the user returns. A new adapter is built each time instead of
        // updating the old one.
        favoriteMovies = favoriteStore.getAllFavorites();

        // The store call has already returned the full list at this point, so the progress bar is
        // hidden at once.
        progressBar.setVisibility(View.GONE);
        adapter = new ChannelListAdapter(this, favoriteMovies);
        recyclerView.setAdapter(adapter);

        // An empty favorites list shows the not-found layout. The grid stays attached but has
        // nothing to draw.
        if (adapter.getItemCount() == 0) {
            notFoundLayout.setVisibility(View.VISIBLE);
        } else {
            notFoundLayout.setVisibility(View.GONE);
        }

        if (adView != null) {
            adView.resume();
        }


    }

    @Override
    public void onDestroy() {
        // Each ad object is destroyed to release it. The dialog is dismissed before
        // super.onDestroy so a dialog that is still showing does not outlive its window.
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The banner pauses before super.onPause, the mirror of onResume, where it resumes after
        // super.onResume.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }



}
