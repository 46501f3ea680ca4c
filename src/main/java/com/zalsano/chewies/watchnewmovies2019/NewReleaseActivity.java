/*
 * Shows new-release movies in a three-column grid. onCreate repeats the main screen's ad setup,
 * with this screen's own listener classes, and adds the loading dialog, an up button and a blurred
 * background. When a network is available, it starts MovieLoadTask with ApiUrls.latestUrl. The
 * task switches to the progress bar through setLoading, downloads the JSON off the main thread,
 * turns each entry of its "GOMOV" array into a Movie appended to movieList, then calls showMovies.
 * showMovies binds the list to a ChannelListAdapter and shows notFoundLayout when the list is
 * empty. Static accessors hand the ad objects and dialog to the listener classes, and onDestroy
 * releases them.
 */
package com.zalsano.chewies.watchnewmovies2019;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import app.movie.listeners.NewReleaseAdListener;
import app.movie.listeners.NewReleaseDialogListener;
import app.movie.listeners.NewReleaseFacebookListener;
import app.movie.listeners.ServerUrls;
import app.adapters.ChannelListAdapter;
import app.data.ApiUrls;
import app.data.AppUtils;
import app.model.Movie;
import app.model.SpaceItemDecoration;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewReleaseActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public LinearLayout notFoundLayout;
    public LinearLayout adContainer;
    public ProgressBar progressBar;
    public AdView adView;
    public InterstitialAd admobInterstitial;
    public com.facebook.ads.InterstitialAd facebookInterstitial;
    public com.facebook.ads.AdView bannerAdView;
    public ProgressDialog progressDialog;
    /**
     * Filled only by MovieLoadTask. It is never cleared, so every Movie parsed since onCreate
     * stays in it.
     */
    public ArrayList<Movie> movieList;
    public ImageView backgroundImage;
    public ChannelListAdapter movieAdapter;

    /**
     * Loading shows only the progress bar. Leaving the loading state shows the grid but does not
     * touch notFoundLayout, which the caller then sets.
     */
    public static void setLoading(NewReleaseActivity newReleaseActivity, boolean isLoading) {
        if (isLoading) {
            newReleaseActivity.progressBar.setVisibility(View.VISIBLE);
            newReleaseActivity.recyclerView.setVisibility(View.GONE);
            newReleaseActivity.notFoundLayout.setVisibility(View.GONE);
            return;
        }
        newReleaseActivity.progressBar.setVisibility(View.GONE);
        newReleaseActivity.recyclerView.setVisibility(View.VISIBLE);
    }

    public static void showInterstitial(NewReleaseActivity newReleaseActivity) {
        // Nothing is shown or queued unless the AdMob interstitial has finished loading.
        if (newReleaseActivity.admobInterstitial.isLoaded()) {
            newReleaseActivity.admobInterstitial.manager.show();
        }
    }

    // Accessors used by the listener classes.
    public static AdView getAdViewOf(NewReleaseActivity activity) {
        return activity.adView;
    }

    public static ProgressDialog getLoadingDialogOf(NewReleaseActivity activity) {
        return activity.progressDialog;
    }

    public static com.facebook.ads.InterstitialAd getFacebookInterstitialOf(NewReleaseActivity activity) {
        return activity.facebookInterstitial;
    }

    public static InterstitialAd getAdmobInterstitialOf(NewReleaseActivity activity) {
        return activity.admobInterstitial;
    }

    /**
     * A raw AsyncTask, so the parameters and the result are plain Objects and are cast back to
     * String types.
     */
    private class MovieLoadTask extends AsyncTask {
        @Override
        public Object doInBackground(Object[] urls) {
            // execute receives the String[] from onCreate as its varargs array itself, which is
            // why the cast to String[] succeeds. Only its first element is downloaded.
            return AppUtils.downloadString(((String[]) urls)[0]);
        }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the download, hiding the grid and notFoundLayout.
            NewReleaseActivity.setLoading(NewReleaseActivity.this, true);
        }

        @Override
        public void onPostExecute(Object response) {
            super.onPostExecute(response);
            NewReleaseActivity.setLoading(NewReleaseActivity.this, false);
            // A null or empty reply shows notFoundLayout and skips showMovies, leaving the grid
            // with no adapter.
            if (response == null || ((String) response).length() == 0) {
                NewReleaseActivity.this.notFoundLayout.setVisibility(View.VISIBLE);
            } else {

                try {
                    // Parsing expects an object whose "GOMOV" key holds an array. Otherwise a
                    // JSONException is thrown and caught below.
                    JSONArray jsonArray = new JSONObject((String) response).getJSONArray("GOMOV");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Movie movie = new Movie();
                        // Each getter throws if its key is missing or has the wrong type. The loop
                        // stops at the first bad entry, but the movies added before it stay in the
                        // list.
                        movie.id = jsonObject.getInt("id");
                        movie.title = jsonObject.getString("channel_title");
                        movie.quality = jsonObject.getString("channel_quality");
                        movie.image = jsonObject.getString("channel_thumbnail");
                        movie.url = jsonObject.getString("channel_url");
                        movie.subtitle = jsonObject.getString("channel_subtitle");
                        movie.description = jsonObject.getString("channel_desc");
                        movie.director = jsonObject.getString("channel_director");
                        movie.year = jsonObject.getString("year");
                        movie.genre = jsonObject.getString("category_name");
                        NewReleaseActivity.this.movieList.add(movie);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even after a parse error, so a partly parsed list is still shown, and an
                // empty one shows notFoundLayout.
                NewReleaseActivity.this.showMovies();
            }
        }
    }




    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_newupdate);
        adContainer = findViewById(R.id.admobbanner_container);
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(ServerUrls.admobBannerId);
        adContainer.addView(adView);
        // This request is not loaded on adView here. It goes to NewReleaseAdListener with the
        // Facebook banner.
        AdRequest request = new AdRequest.Builder().build();

            bannerAdView = new com.facebook.ads.AdView(this, ServerUrls.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAdView);
            bannerAdView.loadAd();
            bannerAdView.setAdListener(new NewReleaseAdListener(this,request));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Ads.. Please Wait..");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        // The dialog cannot be cancelled, so it stays until code holding it dismisses it, for
        // example through getLoadingDialogOf or in onDestroy.
        progressDialog.setCancelable(false);
        progressDialog.show();
        admobInterstitial = new InterstitialAd(this);
        admobInterstitial.setAdUnitId(ServerUrls.admobInterstitialId);
        // Handed to NewReleaseFacebookListener instead of being used to load admobInterstitial
        // here.
        AdRequest myRequest = new AdRequest.Builder().build();
        facebookInterstitial = new com.facebook.ads.InterstitialAd(this, ServerUrls.facebookInterstitialId);
        facebookInterstitial.loadAd();
        admobInterstitial.setAdListener(new NewReleaseDialogListener(this));
        facebookInterstitial.listeners.adListener = new NewReleaseFacebookListener(this, myRequest);
        getIntent().getStringExtra("Id");
        setTitle(("New Release Movies"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        backgroundImage = findViewById(R.id.img_channel2);
        RequestCreator imageRequest = Picasso.with(this).load(R.drawable.bg);
        imageRequest.transform(new BlurTransformation(this, 13, 1));
        imageRequest.into(backgroundImage, null);
        this.movieList = new ArrayList<>();
        this.notFoundLayout = findViewById(R.id.lyt_not_found);
        this.progressBar = findViewById(R.id.progressBar);
        this.recyclerView = findViewById(R.id.vertical_courses_list);
        // Fixed size lets the RecyclerView skip relayout of itself when the adapter's contents
        // change.
        this.recyclerView.setHasFixedSize(true);
        // The grid uses three columns. item_offset sets the spacing that SpaceItemDecoration adds
        // around each cell.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        this.recyclerView.addItemDecoration(new SpaceItemDecoration(this,R.dimen.item_offset));
        // Without a network, no task runs, so movieList stays empty and the views keep their
        // layout defaults.
        if (AppUtils.isNetworkAvailable(this)) {
            new MovieLoadTask().execute(new String[]{ApiUrls.latestUrl});
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow behaves like back.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Runs the normal back handling, which finishes this activity.
        onBackPressed();
        return true;
    }

    /**
     * Builds a new adapter over the current movieList on every call. notFoundLayout becomes
     * visible when the adapter's getItemCount() returns 0.
     */
    public final void showMovies() {
        // Every call creates a new adapter over the same movieList, replacing any earlier one.
        this.movieAdapter = new ChannelListAdapter(this, this.movieList);
        this.recyclerView.setAdapter(this.movieAdapter);
        if (this.movieAdapter.getItemCount() == 0) {
            this.notFoundLayout.setVisibility(View.VISIBLE);
        } else {
            this.notFoundLayout.setVisibility(View.GONE);
        }
    }
    @Override
    public void onDestroy() {
        // Each ad object and the dialog is checked for null before release, so teardown does not
        // throw if onCreate stopped early.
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

    /**
     * adView.pause() runs before super.onPause, and onResume calls resume() after super.onResume, so
     * the two calls mirror each other.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
