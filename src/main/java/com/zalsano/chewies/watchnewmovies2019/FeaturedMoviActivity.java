/*
 * Downloads a list of featured movies as JSON and shows them in a three-column grid over a blurred
 * background, with the same banner and interstitial ad setup as the favorites screen. onCreate
 * prepares the ads, a progress dialog the user cannot cancel and the list widgets, then starts
 * FetchMoviesTask on the featured URL, but only when the network is available. The task shows the
 * progress bar in onPreExecute and downloads the text on a background thread. Back on the main
 * thread, it parses each entry of the "GOMOV" array into a Movie, appends it to the shared movies
 * list, and then updateList binds a fresh adapter. The lifecycle callbacks pause, resume and
 * destroy the ad views.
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

import app.movie.listeners.FeaturedMoviAdListener;
import app.movie.listeners.FeaturedMoviDialogListener;
import app.movie.listeners.FeaturedMoviFacebookListener;
import app.movie.listeners.ServerUrls;
import app.adapters.ChannelListAdapter;
import app.data.ApiUrls;
import app.data.AppUtils;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeaturedMoviActivity extends AppCompatActivity {

    public ArrayList<Movie> movies;

    public ProgressBar progressBar;
    public LinearLayout notFoundLayout;
    public RecyclerView recyclerView;
    public com.facebook.ads.AdView bannerAdView;

    public AdView adView;
    public LinearLayout admobContainer;

    public ImageView backgroundImage;

    public ChannelListAdapter adapter;

    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * Static and given the activity so that listener classes can call it. It shows the Google
     * interstitial only when that ad reports loaded, and otherwise does nothing.
     */
    public static void showInterstitialAd(FeaturedMoviActivity activity) {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.manager.show();
        }

    }

    // Accessors used by the listener classes.
    public static AdView getAdView(FeaturedMoviActivity activity) {
        return activity.adView;
    }

    public static ProgressDialog getProgressDialog(FeaturedMoviActivity activity) {
        return activity.progressDialog;
    }

    public static com.facebook.ads.InterstitialAd getFacebookInterstitial(FeaturedMoviActivity activity) {
        return activity.facebookInterstitial;
    }

    public static InterstitialAd getInterstitialAd(FeaturedMoviActivity activity) {
        return activity.interstitialAd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_featured);


        admobContainer = findViewById(R.id.admobbanner_container);
        adView = new AdView(FeaturedMoviActivity.this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(ServerUrls.admobBannerId);
        admobContainer.addView(adView);
        // This request goes to FeaturedMoviAdListener together with the activity rather than being
        // loaded into adView here.
        AdRequest adRequests = new AdRequest.Builder().build();

        bannerAdView = new com.facebook.ads.AdView(this, ServerUrls.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAdView);



        // Request an ad
        bannerAdView.loadAd();

        bannerAdView.setAdListener(new FeaturedMoviAdListener(this, adRequests));


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Ads.. Please Wait..");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        // The dialog cannot be cancelled by the user; it stays until onDestroy or code holding it
        // through getProgressDialog dismisses it.
        progressDialog.show();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(ServerUrls.admobInterstitialId);
        AdRequest adRequest = new AdRequest.Builder().build();

        facebookInterstitial = new com.facebook.ads.InterstitialAd(this,ServerUrls.facebookInterstitialId);
        facebookInterstitial.loadAd();



        interstitialAd.setAdListener(new FeaturedMoviDialogListener(this));

        facebookInterstitial.listeners.adListener = new FeaturedMoviFacebookListener(this,adRequest);


        getIntent().getStringExtra("Id");

        setTitle("Best Popular Movies");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // movies starts empty and is filled only by FetchMoviesTask, which appends to it, so
        // updateList shows whatever that task has added.
        movies = new ArrayList<>();

        backgroundImage = findViewById(R.id.img_channel2);


        RequestCreator request = Picasso.with(this).load(R.drawable.bg);
        request.transform(new BlurTransformation(this, 13, 1));
        request.into(backgroundImage, null);

        notFoundLayout = findViewById(R.id.lyt_not_found);

        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.vertical_courses_list);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, R.dimen.item_offset));


        // Without a connection no task runs, so the grid stays empty and notFoundLayout keeps the
        // visibility the layout file gives it.
        if (AppUtils.isNetworkAvailable(FeaturedMoviActivity.this)) {
            new FetchMoviesTask().execute(ApiUrls.featuredUrl);

        }


    }

    @Override
    public void onDestroy() {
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
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Static so the inner task can call it with the activity. Showing hides both the grid and the
     * not-found layout. Hiding shows the grid but leaves notFoundLayout alone, so updateList or
     * the empty-response branch decides it.
     */
    public static void setLoadingState(FeaturedMoviActivity activity, boolean isShow) {
        if (isShow) {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
            activity.notFoundLayout.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds a new adapter over the current movies list on each call instead of notifying the old
     * one. The not-found layout appears when the list is empty, for example when "GOMOV" is an
     * empty array or the first entry fails to parse.
     */
    public final void updateList(){
        adapter = new ChannelListAdapter(FeaturedMoviActivity.this, movies);
        recyclerView.setAdapter(adapter);

        if (adapter.getItemCount()  == 0) {
            notFoundLayout.setVisibility(View.VISIBLE);
        } else {
            notFoundLayout.setVisibility(View.GONE);
        }
    }

    /**
     * doInBackground runs off the main thread, while onPreExecute and onPostExecute run on the
     * main thread, so only those two touch views and the movies list.
     */
    private class FetchMoviesTask extends AsyncTask<String, Void, String> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
           setLoadingState(FeaturedMoviActivity.this, true);
        }

        @Override
        public String doInBackground(String... params) {
            // params[0] is the featured URL passed to execute. The result may be null or empty,
            // which onPostExecute checks.
            return AppUtils.downloadString(params[0]);
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);
           setLoadingState(FeaturedMoviActivity.this, false);

            // Null or empty text skips parsing and updateList entirely and only shows the
            // not-found layout.
            if (str != null && str.length() != 0) {
                try {
                    JSONObject jsonObj = new JSONObject(str);
                    // Getting JSON Array node
                    JSONArray jsonArray = jsonObj.getJSONArray("GOMOV");
                    // looping through all movies
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Every key read below is required: a missing key, or an id that cannot be
                        // read as an int, throws JSONException and ends the loop. Entries added
                        // before that stay in movies.
                        JSONObject c = jsonArray.getJSONObject(i);
                        Movie movie = new Movie();

                        movie.id = c.getInt("id");
                        movie.title = c.getString("channel_title");
                        movie.quality = c.getString("channel_quality");
                        movie.image = c.getString("channel_thumbnail");
                        movie.url = c.getString("channel_url");
                        movie.subtitle = c.getString("channel_subtitle");
                        movie.description = c.getString("channel_desc");
                        movie.director = c.getString("channel_director");
                        movie.year = c.getString("year");
                        movie.genre = c.getString("category_name");



                        movies.add(movie);



                    }
                } catch (final JSONException e) {
                    // The exception is only printed, and control goes on to updateList, so entries
                    // parsed before the failure still show. For example, if the third of five
                    // entries lacks "year", the first two are displayed.
                    e.printStackTrace();
                }

                // Reached both after a full parse and after a parse failure, so the grid and the
                // not-found layout always reflect what was added.
                updateList();


            } else {
                // empty response
                notFoundLayout.setVisibility(View.VISIBLE);
            }

        }

    }
}
