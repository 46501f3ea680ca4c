/*
 * Shows search results for the term in the "search" intent extra as a three-column grid over a
 * blurred background, with an AdMob and an Audience Network banner. onCreate wires the views and
 * starts MovieSearchTask only when the network is available. The task's onPreExecute hides the
 * grid behind the progress bar, and doInBackground downloads the response. onPostExecute then
 * parses the "GOMOV" array into the shared movies list and calls updateList. Listener classes
 * reach the activity's views and ad through the static accessors. With no network, no task runs
 * and nothing here changes the grid or the not-found layout.
 */
package com.zalsano.chewies.watchnewmovies2019;

import android.net.Uri;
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

import app.movie.watch.main.SearchAdListener;
import app.movie.listeners.ServerUrls;
import app.adapters.ChannelListAdapter;
import app.data.ApiUrls;
import app.data.AppUtils;
import app.model.Movie;
import app.model.SpaceItemDecoration;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ChannelListAdapter movieAdapter;
    public ImageView backgroundImage;
    public ArrayList<Movie> movies;
    public ProgressBar loadingBar;
    public LinearLayout notFoundLayout;
    public LinearLayout adContainer;
    public com.facebook.ads.AdView bannerAdView;
    public String searchTerm;
    public AdView adView;

    /**
     * Switches between the loading and result states. Turning loading off shows the grid but
     * leaves notFoundLayout as it is; onPostExecute or updateList decides that next.
     */
    public static void setLoading(SearchActivity activity, boolean isLoading) {
        if (isLoading) {
            activity.loadingBar.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
            activity.notFoundLayout.setVisibility(View.GONE);
        } else {
            activity.loadingBar.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find);
        adContainer = findViewById(R.id.admobbanner_container);
        // The AdMob banner is built in code and added to admobbanner_container after its size and
        // unit id are set.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(ServerUrls.admobBannerId);
        adContainer.addView(adView);
        // adRequest is not used in this method; it goes to SearchAdListener together with the
        // activity.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView = new com.facebook.ads.AdView(this,ServerUrls.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        // The Audience Network banner goes into banner_container, apart from the AdMob banner.
        ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAdView);
        bannerAdView.loadAd();
        bannerAdView.setAdListener(new SearchAdListener(this,adRequest));
        // The same term serves as the action-bar title and, below, as the query.
        searchTerm = getIntent().getStringExtra("search");
        setTitle(searchTerm);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Created once per onCreate and only appended to by onPostExecute. Every adapter that
        // updateList builds wraps this same list.
        movies = new ArrayList<>();
        notFoundLayout = findViewById(R.id.lyt_not_found);
        loadingBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.vertical_courses_list);
        backgroundImage = findViewById(R.id.img_channel2);

        RequestCreator requestBuilder = Picasso.with(this).load(R.drawable.bg);
        // Blur radius 13 with sampling 1, so the image is not downscaled before blurring.
        requestBuilder.transform(new BlurTransformation(this,13,1));

        // Loads asynchronously with no completion callback.
        requestBuilder.into(backgroundImage, null);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        SpaceItemDecoration itemDecoration = new SpaceItemDecoration(this, R.dimen.item_offset);
        recyclerView.addItemDecoration(itemDecoration);
        // Without a network no request is made, and the progress bar and grid keep their layout
        // state.
        if (AppUtils.isNetworkAvailable(SearchActivity.this)) {
            // The search term is URL-encoded and appended to searchUrl, e.g. searchUrl + "star%20wars".
            new MovieSearchTask().execute(ApiUrls.searchUrl + Uri.encode(searchTerm));
        }
    }

    // Accessors used by the listener classes.
    public static LinearLayout getNotFoundLayout(SearchActivity activity) {
        return activity.notFoundLayout;
    }

    /**
     * Delegates to updateList, so a listener can rebuild the adapter from the current movies list.
     */
    public static void refreshList(SearchActivity activity) {
        activity.updateList();
    }

    public static AdView getAdView(SearchActivity activity) {
        return activity.adView;
    }

    /**
     * Builds a new adapter over the same movies list on every call. The not-found layout is
     * visible exactly when movieAdapter.getItemCount() is 0.
     */
    public final void updateList() {
        movieAdapter = new ChannelListAdapter(this, movies);
        recyclerView.setAdapter(movieAdapter);
        notFoundLayout.setVisibility(movieAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow enabled in onCreate behaves like Back. Other items go to the
            // superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A non-static inner class, so it reads and writes the activity's fields. The callbacks that
     * touch views, onPreExecute and onPostExecute, run on the main thread.
     */
    private class MovieSearchTask extends AsyncTask<String, Void, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            setLoading(SearchActivity.this, true);
        }

        @Override
        public String doInBackground(String... params) {
            // params[0] is the full search URL built in onCreate. A null or empty result is
            // handled below as "not found".
            return AppUtils.downloadString(params[0]);
        }

        @Override
        public void onPostExecute(String string) {
            super.onPostExecute(string);
            setLoading(SearchActivity.this, false);
            // Shows the not-found layout and returns before updateList, so no adapter is set for
            // this response.
            if (string == null || string.length() == 0) {
                notFoundLayout.setVisibility(View.VISIBLE);
                return;
            }
            try {
                // Expects an object of the form {"GOMOV":[...]}. A missing key, or a reply that is
                // not such an object, throws JSONException.
                JSONArray jsonArray = new JSONObject(string).getJSONArray("GOMOV");

                // Each entry must carry all ten keys read below; a missing one throws and ends the
                // loop. Entries already added stay in movies and the rest are dropped. For
                // example, if the third entry lacks "year", two movies remain.
                for (int index = 0; index < jsonArray.length(); index++) {
                    JSONObject object = jsonArray.getJSONObject(index);
                    Movie movie = new Movie();
                    movie.id = object.getInt("id");
                    movie.title = object.getString("channel_title");
                    movie.quality = object.getString("channel_quality");
                    movie.image = object.getString("channel_thumbnail");
                    movie.url = object.getString("channel_url");
                    movie.subtitle = object.getString("channel_subtitle");
                    movie.description = object.getString("channel_desc");
                    movie.director = object.getString("channel_director");
                    movie.year = object.getString("year");
                    movie.genre = object.getString("category_name");
                    movies.add(movie);
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
            // Runs after a parse error too, so the grid shows whatever was added, and an empty
            // list shows the not-found layout.
            updateList();
        }
    }

    /**
     * The banner is paused before the superclass pause and resumed after the superclass resume.
     */
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Both ad objects get destroy() before super.onDestroy(), the reverse of the super-first order in
     * onResume.
     */
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
}
