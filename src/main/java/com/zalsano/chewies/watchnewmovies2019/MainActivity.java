/*
 * Runs the main screen. onCreate sets up an AdMob banner, a Facebook banner and both interstitials
 * using ids from ServerUrls. It also shows a loading dialog that cannot be cancelled, starts an IP
 * lookup when a network is available, wires the drawer toggle and both navigation views, blurs the
 * background image and adds dashboardFragment to ContainerHome. The side drawer and the bottom bar
 * switch screens the same way: they put one reused fragment into its container and hide the other
 * containers. Static accessors hand the ad objects and dialog to the listener classes, and
 * onDestroy releases them.
 */
package com.zalsano.chewies.watchnewmovies2019;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertController;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import jp.wasabeef.picasso.transformations.BlurTransformation;

import app.movie.listeners.MainAdListener;
import app.movie.listeners.MainDialogListener;
import app.movie.listeners.MainFacebookListener;
import app.movie.listeners.MainSearchFocusListener;
import app.movie.listeners.MainSearchQueryListener;
import app.movie.listeners.ServerUrls;
import app.data.AppUtils;
import app.movies.dashboard.DashboardFragment;
import app.movie.core.main.fragment.FeaturedFragment;
import app.movie.core.main.fragment.MoviesFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing the drawer's item listener lets onCreate register the activity itself with
 * setNavigationItemSelectedListener(this).
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {


    /**
     * Created in onCreate but not loaded there. Its listener is MainDialogListener, and
     * showInterstitial reads isLoaded() before showing it.
     */
    public InterstitialAd admobInterstitial;
    /**
     * Starts loading in onCreate. Its listener is assigned straight to listeners.adListener
     * instead of through a setter.
     */
    public com.facebook.ads.InterstitialAd facebookInterstitial;
    public AdView adView;
    public com.facebook.ads.AdView bannerAdView;
    public LinearLayout adContainer;
    /**
     * Four sibling containers. After any navigation choice, only the chosen one is VISIBLE.
     * ContainerSeries is set to GONE in every branch here and is never made visible.
     */
    public FrameLayout ContainerHome;
    public FrameLayout ContainerSeries;
    public FrameLayout ContainerMovies;
    public FrameLayout ContainerFeatured;
    public ProgressDialog progressDialog;
    /**
     * The three fragments are built once with the activity and reused on every switch, so each tab
     * always shows the same instance.
     */
    public DashboardFragment dashboardFragment = new DashboardFragment();
    public MoviesFragment moviesFragment = new MoviesFragment();
    public FeaturedFragment featuredFragment = new FeaturedFragment();
    public FragmentManager fragmentManager;
    public ImageView backgroundImage;
    /**
     * These static fields are shared by every MainActivity instance and survive the restart that
     * the refresh item triggers.
     */
    public static String packageId;
    public static String isp;
    /**
     * Of these, only isp is written in this class, by IpLookupTask.
     */
    public static String lookupResult;
    public static String updateLink;
    /**
     * Created when the field is initialised, so onCreate can register it with the bottom bar.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener bottomNavListener = new BottomNavListener();
    /**
     * Positive button of the exit dialog. It tries to open the store page through the market
     * scheme, falls back to the web URL when no app handles that scheme, then dismisses the dialog
     * and closes the activity.
     */
    class RateClickListener implements DialogInterface.OnClickListener {
        RateClickListener() {
        }

        @Override
        public void onClick(DialogInterface dialog, int id) {
            try {
                MainActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + MainActivity.this.getPackageName())));
            } catch (ActivityNotFoundException e) {
                MainActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + MainActivity.this.getPackageName())));
            }
            dialog.dismiss();
            // Because this dialog is only built in onBackPressed, rating also ends the activity,
            // like Exit does.
            MainActivity.this.finish();
        }
    }

    /**
     * Negative button of the exit dialog. It closes the activity without opening anything.
     */
    class ExitClickListener implements DialogInterface.OnClickListener {
        ExitClickListener() {
        }

        @Override
        public void onClick(DialogInterface dialog, int id) {
            dialog.dismiss();
            MainActivity.this.finish();
        }
    }

    /**
     * Nothing happens unless admobInterstitial.isLoaded() returns true.
     */
    public static void showInterstitial(MainActivity mainActivity) {
        // If the ad is not loaded yet, the call does nothing. The show is not queued for later.
        if (mainActivity.admobInterstitial.isLoaded()) {
            mainActivity.admobInterstitial.manager.show();
        }
    }

    // Accessors used by the listener classes.
    public static AdView getAdViewOf(MainActivity activity) {
        return activity.adView;
    }

    public static ProgressDialog getLoadingDialogOf(MainActivity activity) {
        return activity.progressDialog;
    }

    public static com.facebook.ads.InterstitialAd getFacebookInterstitialOf(MainActivity activity) {
        return activity.facebookInterstitial;
    }

    public static InterstitialAd getAdmobInterstitialOf(MainActivity activity) {
        return activity.admobInterstitial;
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly. Only the dialog's two buttons finish the
        // activity, while dismissing the dialog any other way leaves the activity open.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The icon, title, message and both buttons are set on this object before the builder's
        // create() and show() calls.
        AlertController.AlertParams params = builder.P;
        params.mIconId = R.mipmap.ic_launcher;
        params.mTitle = "Rate Us \u2605\u2605\u2605\u2605\u2605";
        params.mMessage = "Don't Forget to rate 5 star to make a better application !";
        params.mPositiveButtonText = "Go Rate Now";
        params.mPositiveButtonListener = new RateClickListener();
        params.mNegativeButtonText = "Exit";
        params.mNegativeButtonListener = new ExitClickListener();
        builder.create();
        builder.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Refresh restarts the whole activity through RefreshMenuListener.
        menu.findItem(R.id.refresh).setOnMenuItemClickListener(new RefreshMenuListener());
        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Both search listeners get this activity and the search view. The focus listener also
        // gets the menu item so it can act on the action view.
        searchView.setOnQueryTextFocusChangeListener(new MainSearchFocusListener(this,searchItem,searchView));
        searchView.setOnQueryTextListener(new MainSearchQueryListener(this,searchView));

        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public void onDestroy() {
        // Each object is checked for null, so teardown does not throw if onCreate stopped before
        // assigning it.
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        // Dismissing here keeps a dialog that is still showing from outliving the destroyed
        // activity's window.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Only the home item changes the containers. It commits a new transaction that puts
     * dashboardFragment back in ContainerHome (a replace, as onCreate already added it). Favorite,
     * share and rate start other activities and leave the visible container as it is.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.nav_home) {
            this.ContainerHome.setVisibility(View.VISIBLE);
            FragmentTransaction transaction = this.fragmentManager.beginTransaction();
            // Replacing with the same dashboardFragment instance reuses it, so no new fragment is
            // created.
            transaction.replace(R.id.ContainerHome, dashboardFragment);
            transaction.commit();
            this.ContainerSeries.setVisibility(View.GONE);
            this.ContainerMovies.setVisibility(View.GONE);
            this.ContainerFeatured.setVisibility(View.GONE);
        } else {
            if (id == R.id.nav_favorite) {
                startActivity(new Intent(this, FavoriteActivity.class));
            } else if (id == R.id.nav_share) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The package name is appended directly after the share_msg text, with no
                // separator added.
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_msg) + getPackageName());
                intent.setType("text/plain");
                startActivity(intent);
            } else if (id == R.id.nav_rate) {
                // Same store lookup as RateClickListener, with the same fallback, but this path
                // does not finish the activity.
                String appPackageName = getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        }

        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        // The drawer at the start edge is closed for every item.
        // Returning true marks the item as selected.
        return true;
    }



    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // The AdMob banner is built in code and added to this container. Its AdRequest is handed
        // to MainAdListener instead of being loaded here.
        adContainer = findViewById(R.id.admobbanner_container);
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(ServerUrls.admobBannerId);
        adContainer.addView(adView);
        AdRequest request = new AdRequest.Builder().build();

        // The bannerAdView is added to banner_container and loadAd() is called on it before its
        // listener is attached.
        this.bannerAdView = new com.facebook.ads.AdView(this, ServerUrls.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(this.bannerAdView);
        this.bannerAdView.loadAd();
        this.bannerAdView.setAdListener(new MainAdListener(this, request));
        // The loading dialog appears on every creation, including the restart from refresh.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Loading Ads.. Please Wait..");
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.setIndeterminate(true);
        // Because it cannot be cancelled, back and outside touches do not close it. Only code
        // holding it can close it, such as getLoadingDialogOf callers or onDestroy.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        this.admobInterstitial = new InterstitialAd(this);
        this.admobInterstitial.setAdUnitId(ServerUrls.admobInterstitialId);
        // This request is not used to load admobInterstitial here. It goes to MainFacebookListener
        // together with the activity.
        AdRequest myRequest = new AdRequest.Builder().build();
        this.facebookInterstitial = new com.facebook.ads.InterstitialAd(this, ServerUrls.facebookInterstitialId);
        this.facebookInterstitial.loadAd();
        this.admobInterstitial.setAdListener(new MainDialogListener(this));
        this.facebookInterstitial.listeners.adListener = new MainFacebookListener(this,myRequest);
        Toolbar toolBar = findViewById(R.id.toolbar);
        setSupportActionBar(toolBar);
        packageId = "net.example.sampleapp";
        // Without a network no lookup runs, so isp keeps its previous value, which is null on the
        // first launch.
        if (AppUtils.isNetworkAvailable(this)) {
            new IpLookupTask().execute(new String[]{ServerUrls.ipLookupUrl});
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle drawerToggle =  new ActionBarDrawerToggle(this, drawer, toolBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(drawerToggle);
        // Sync the toggle's indicator with the current drawer state
        drawerToggle.setPosition(drawerToggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? 1.0F : 0.0F);
        // Without the drawer indicator enabled, neither the warning nor the up indicator below is
        // applied.
        if (drawerToggle.mDrawerIndicatorEnabled) {
            DrawerArrowDrawable arrowDrawable = drawerToggle.mSlider;
            // While the drawer is open, the close description is used, and otherwise the open
            // description.
            int descriptionRes = drawerToggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? drawerToggle.mCloseDrawerContentDescRes : drawerToggle.mOpenDrawerContentDescRes;
            // Setting mWarnedForDisplayHomeAsUp means the warning is logged at most once for this toggle.
            if (!drawerToggle.mWarnedForDisplayHomeAsUp && !drawerToggle.mActivityImpl.isNavigationVisible()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.mWarnedForDisplayHomeAsUp = true;
            }
            // The arrow drawable and the chosen description go to the activity's up indicator, so
            // the toolbar button matches the drawer state.
            drawerToggle.mActivityImpl.setActionBarUpIndicator(arrowDrawable, descriptionRes);
        }
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        BottomNavigationView bottomNavigation = findViewById(R.id.navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(bottomNavListener);
        this.backgroundImage = findViewById(R.id.img_channel2);
        // The bundled bg drawable is the source image.
        RequestCreator imageRequest = Picasso.with(this).load(R.drawable.bg);
        // The transformation is attached before into() issues the load, so it applies to this
        // request.
        imageRequest.transform(new BlurTransformation(this, 13, 1));
        // A null callback means no action follows success or failure of the load.
        imageRequest.into(this.backgroundImage, null);

        ContainerHome = findViewById(R.id.ContainerHome);
        ContainerSeries = findViewById(R.id.ContainerSeries);
        ContainerMovies = findViewById(R.id.ContainerMovies);
        ContainerFeatured = findViewById(R.id.ContainerFeatured);

        // Only ContainerHome is left visible at start, which matches the dashboard being added
        // below.
        ContainerMovies.setVisibility(View.GONE);
        ContainerSeries.setVisibility(View.GONE);
        ContainerFeatured.setVisibility(View.GONE);
        this.fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = this.fragmentManager.beginTransaction();
        // The first placement uses add. Later navigation uses replace on the same container.
        transaction.add(R.id.ContainerHome, this.dashboardFragment);
        transaction.commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onPause() {
        if (adView != null) {
            // Pausing the AdMob banner with the activity stops its work while the screen is not in
            // front.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 102 is handled. An empty results array, as from an interrupted
        // request, counts as denied and shows the toast.
        if (requestCode == 102) {
            // Checking the length first avoids an index error when the results array is empty.
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (!granted) {
                Toast.makeText(this, "You cannot see images without requested permission", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the banner paused in onPause, after super.onResume.
        if (adView != null) {
            adView.resume();
        }
    }
    /**
     * Fetches a single URL on a background thread and stores the "isp" field of the JSON reply in
     * the static isp.
     */
    private class IpLookupTask extends AsyncTask<String, Void, String> {
        IpLookupTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... urls) {
            // Only the first URL is used. The task is always started with exactly one URL.
            return AppUtils.downloadString(urls[0]);
        }


        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            // A null or empty reply is ignored, so isp keeps its earlier value.
            if (response != null && response.length() != 0) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when the key is missing or the reply is not a
                    // JSON object. The catch only logs it, and isp is set only when parsing
                    // reaches this line.
                    MainActivity.isp = jsonObject.getString("isp");
                    jsonObject.getString("query");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    class RefreshMenuListener implements MenuItem.OnMenuItemClickListener {
        RefreshMenuListener() {
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Starting a fresh MainActivity and finishing this one makes onCreate run again. Ads,
            // the loading dialog, the IP lookup and the fragments are all created anew.
            MainActivity.this.startActivity(new Intent(MainActivity.this.getApplicationContext(), MainActivity.class));
            MainActivity.this.finish();
            // Returning true consumes the click, so onOptionsItemSelected is not called for
            // refresh.
            return true;
        }
    }

    /**
     * Each case makes one container visible, puts its fragment there in a new transaction (a
     * replace, so a second pick keeps the fragment already added), and hides the rest.
     * ContainerSeries is hidden in every case. An unknown id returns false, so the selection
     * does not change.
     */
    public class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    MainActivity.this.ContainerHome.setVisibility(View.VISIBLE);
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.ContainerHome, dashboardFragment);
                    transaction.commit();
                    MainActivity.this.ContainerSeries.setVisibility(View.GONE);
                    MainActivity.this.ContainerMovies.setVisibility(View.GONE);
                    MainActivity.this.ContainerFeatured.setVisibility(View.GONE);
                    // Returning true tells the bottom bar to mark this item as selected.
                    return true;
                case R.id.navigation_movies:
                    MainActivity.this.ContainerMovies.setVisibility(View.VISIBLE);
                    FragmentTransaction transaction2 = fragmentManager.beginTransaction();
                    transaction2.replace(R.id.ContainerMovies, moviesFragment);
                    transaction2.commit();
                    MainActivity.this.ContainerHome.setVisibility(View.GONE);
                    MainActivity.this.ContainerSeries.setVisibility(View.GONE);
                    MainActivity.this.ContainerFeatured.setVisibility(View.GONE);

                    return true;
                case R.id.navigation_featured:
                    MainActivity.this.ContainerFeatured.setVisibility(View.VISIBLE);
                    FragmentTransaction transaction3 = fragmentManager.beginTransaction();
                    transaction3.replace(R.id.ContainerFeatured, featuredFragment);
                    transaction3.commit();
                    MainActivity.this.ContainerHome.setVisibility(View.GONE);
                    MainActivity.this.ContainerSeries.setVisibility(View.GONE);
                    MainActivity.this.ContainerMovies.setVisibility(View.GONE);
                    return true;
            }
            return false;
        }

    }
}
