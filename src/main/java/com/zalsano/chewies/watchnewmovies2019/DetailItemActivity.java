/*
 * Shows one movie passed in the "movie" extra and leads from it to playback. onCreate places two
 * banners and two interstitials, shows a blocking loading dialog, fills in the poster and details,
 * and wires the favourite and play buttons. The play button reveals up to four server buttons, one
 * per comma-separated link in movie.url, each with its own listener class. DownloadTask then
 * fetches the subtitle into the cache folder and starts PlayerExoActivity with confirmUrl, the
 * subtitle path and a "Server N-" list built from the same links. confirmUrl and subtitleUrl must
 * be set before DownloadTask runs, because it reads them directly.
 */
package com.zalsano.chewies.watchnewmovies2019;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.data.ApiUrls;
import app.data.AppUtils;
import app.data.FavouriteDatabase;
import app.model.Movie;
import app.movie.listeners.DetailItemAdListener;
import app.movie.listeners.DetailItemDialogListener;
import app.movie.listeners.DetailItemFacebookListener;
import app.movie.listeners.DetailItemFirstLinkClickListener;
import app.movie.listeners.DetailItemFourthLinkClickListener;
import app.movie.listeners.DetailItemSecondLinkClickListener;
import app.movie.listeners.DetailItemThirdLinkClickListener;
import app.movie.listeners.ServerUrls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * One movie, opened with the extra "movie": its poster and details, a favourite button and a play
 * button that offers the movie's servers. A chosen server's stream opens in PlayerExoActivity,
 * with the movie's subtitle downloaded first.
 */
public class DetailItemActivity extends AppCompatActivity {
    public Movie movie;
    public FavouriteDatabase favoriteStore;
    public Button favoriteButton;
    public ScrollView scrollView;
    public LinearLayout serverLayout;
    public View loadingLayout;
    public String subtitle;
    /**
     * Stream address sent to the player as the "url" extra; onPostExecute reads it, so it must be
     * set before the task finishes.
     */
    public String confirmUrl;
    /**
     * Subtitle address read by DownloadTask in the background; null or empty means no subtitle
     * file is written.
     */
    public String subtitleUrl;

    public com.facebook.ads.AdView bannerAdView;
    public AdView adView;
    public ProgressDialog progressDialog;
    public InterstitialAd interstitialAd;
    public com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * Shows the AdMob interstitial only once it has loaded; before that, the call does nothing.
     */
    public static void showInterstitialAd(DetailItemActivity activity) {
        if (activity.interstitialAd.isLoaded()) {
            activity.interstitialAd.manager.show();
        }
    }

    // Accessors used by the listener classes.
    public static AdView getAdView(DetailItemActivity activity) {
        return activity.adView;
    }

    public static ProgressDialog getLoadingDialog(DetailItemActivity activity) {
        return activity.progressDialog;
    }

    public static com.facebook.ads.InterstitialAd getFacebookInterstitial(DetailItemActivity activity) {
        return activity.facebookInterstitial;
    }

    public static InterstitialAd getInterstitialAd(DetailItemActivity activity) {
        return activity.interstitialAd;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // The AdMob banner is only created and placed here, not loaded; the request built for it
        // goes to the Facebook banner's listener.
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(ServerUrls.admobBannerId);
        ((LinearLayout) findViewById(R.id.admobbanner_container)).addView(adView);
        AdRequest adRequests = new AdRequest.Builder().build();

        bannerAdView = new com.facebook.ads.AdView(this, ServerUrls.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAdView);
        bannerAdView.loadAd();
        bannerAdView.setAdListener(new DetailItemAdListener(this, adRequests));

        // The spinner is shown at once and cannot be cancelled by the user; onDestroy dismisses it
        // if it is still up.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Ads.. Please Wait..");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The AdMob interstitial's request is handed to the Facebook interstitial's listener,
        // while the Facebook one starts loading right away.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(ServerUrls.admobInterstitialId);
        AdRequest adRequest = new AdRequest.Builder().build();
        facebookInterstitial = new com.facebook.ads.InterstitialAd(this, ServerUrls.facebookInterstitialId);
        facebookInterstitial.loadAd();
        interstitialAd.setAdListener(new DetailItemDialogListener(this));
        facebookInterstitial.listeners.adListener = new DetailItemFacebookListener(this, adRequest);

        // The extra is required, because every following step dereferences movie.
        movie = (Movie) getIntent().getSerializableExtra("movie");
        subtitle = movie.subtitle;
        setTitle(movie.title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        scrollView = findViewById(R.id.scroll_view);
        serverLayout = findViewById(R.id.server_layout);
        loadingLayout = findViewById(R.id.loading);
        // The poster address is ApiUrls.imagesUrl with the movie's image name appended, so
        // imagesUrl must end where a file name can follow.
        Picasso.with(this).load(ApiUrls.imagesUrl + movie.image).into((ImageView) findViewById(R.id.detail_poster));
        ((TextView) findViewById(R.id.detail_title)).setText(movie.title);
        ((TextView) findViewById(R.id.detail_info)).setText("Quality: " + movie.quality + "\nYear: " + movie.year
                + "\nGenre: " + movie.genre + "\nDirector: " + movie.director + "\n\n" + movie.description);

        favoriteStore = new FavouriteDatabase(this);
        favoriteButton = findViewById(R.id.btn_favorite);
        showFavorite();
        // Toggles on what the store holds rather than on the label, then rereads the store, so
        // label and store stay in step.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (favoriteStore.isFavorite(movie.id)) {
                    favoriteStore.removeFavorite(movie.id);
                } else {
                    favoriteStore.addFavorite(movie);
                }
                showFavorite();
            }
        });
        findViewById(R.id.btn_play).setOnClickListener(new PlayClickListener());
    }

    /**
     * Reads the store on every call, so the label reflects any change made since the last call.
     */
    public final void showFavorite() {
        favoriteButton.setText(favoriteStore.isFavorite(movie.id) ? "Remove from Favorites" : "Add to Favorites");
    }

    /**
     * Shows one server button per link of the movie's url (comma-separated Google Drive file ids),
     * up to four.
     */
    public class PlayClickListener implements View.OnClickListener {
        /**
         * Exposes the enclosing activity as a field of the object that each link listener is
         * given.
         */
        public final DetailItemActivity activity = DetailItemActivity.this;

        @Override
        public void onClick(View view) {
            // String.split drops trailing empties, so "a1,b2" gives two links and "a1," gives one,
            // but an empty url still gives one link, [""].
            String[] links = movie.url.split(",");
            View.OnClickListener[] listeners = {new DetailItemFirstLinkClickListener(this, links),
                    new DetailItemSecondLinkClickListener(this, links), new DetailItemThirdLinkClickListener(this, links),
                    new DetailItemFourthLinkClickListener(this, links)};
            // Walks the first four children of serverLayout, which must have at least four; links
            // past the fourth get no button. For "a1,b2", children 0 and 1 are shown and 2 and 3
            // are hidden.
            for (int n = 0; n < listeners.length; n++) {
                View server = serverLayout.getChildAt(n);
                server.setVisibility(n < links.length ? View.VISIBLE : View.GONE);
                server.setOnClickListener(listeners[n]);
            }
            serverLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Downloads the subtitle at subtitleUrl into the cache folder, then opens the player on
     * confirmUrl with that file and the list of servers.
     */
    public class DownloadTask extends AsyncTask<Void, Void, String> {
        @Override
        public String doInBackground(Void... params) {
            // Null and empty are treated the same: no download and no file, so the player gets no
            // subtitle.
            String text = subtitleUrl == null || subtitleUrl.isEmpty() ? null : AppUtils.downloadString(subtitleUrl);
            if (text == null) {
                return null;
            }
            // The name is always the same, so each download overwrites the previous subtitle.
            File file = new File(getCacheDir(), "subtitle.srt");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(text.getBytes("UTF-8"));
                return file.getPath();
            } catch (IOException e) {
                // A failed write does not stop playback; the player is simply started without a
                // subtitle.
                return null;
            }
        }

        @Override
        public void onPostExecute(String subtitlePath) {
            // Runs on the main thread after the download, and restores the details view before
            // leaving for the player.
            loadingLayout.setVisibility(View.GONE);
            scrollView.setVisibility(View.VISIBLE);
            String[] links = movie.url.split(",");
            String[] items = new String[links.length];
            for (int n = 0; n < links.length; n++) {
                items[n] = "Server " + (n + 1) + "-https://drive.google.com/uc?id=" + links[n];
            }
            Intent intent = new Intent(DetailItemActivity.this, PlayerExoActivity.class);
            intent.putExtra("url", confirmUrl);
            // Null when no subtitle was saved; the player receives the null as it is.
            intent.putExtra("subtitle", subtitlePath);
            intent.putExtra("items", items);
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in onCreate behaves like Back; returning true consumes the event.
        if (item.getItemId() == android.R.id.home) {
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
        // The banner is paused before super.onPause, the mirror image of onResume, where it
        // resumes after super.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Each ad view and the dialog are released here; the null checks cover a destroy that
        // comes before onCreate finished.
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
