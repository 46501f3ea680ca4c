/*
 * Drives the main screens against the catalog server: the home feed and its rows, missing or empty
 * feeds, screens left while loading, no network, the dashboard buttons, the bottom bar, the
 * drawer, search, refresh and the exit dialog, and the address lookup with a denied permission.
 * Most tests start from home(), which waits until the feed has loaded. nextStarted and nextClass
 * follow the screens the app opens.
 */
package com.zalsano.chewies.watchnewmovies2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import app.data.ApiUrls;
import app.movie.core.main.fragment.MoviesFragment;
import app.movies.dashboard.DashboardFragment;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppHost {

    private MainActivity home() throws Exception {
        // setup runs the activity through resume; waiting for the progress bar to hide means the
        // feed request has finished.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> main.dashboardFragment.progressBar.getVisibility() == View.GONE);
        return main;
    }

    /**
     * Consumes the started intent, so the next call sees the start after it.
     */
    private String nextClass() throws Exception {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void homeFeedFillsEveryRow() throws Exception {
        DashboardFragment home = home().dashboardFragment;
        assertEquals(View.VISIBLE, home.updateLayout.getVisibility());
        assertEquals("com.example.catalog.update", MainActivity.updateLink);
        assertEquals(View.GONE, home.noDataLayout.getVisibility());
        // The expected child counts follow the number of items the catalog server returns for each
        // row.
        assertEquals(10, home.categoryRecycler.getChildCount());
        assertEquals(12, home.newReleaseRecycler.getChildCount());
        assertEquals(5, home.popularRecycler.getChildCount());
        assertEquals(6, home.requestRecycler.getChildCount());
        assertEquals(2, home.actionRecycler.getChildCount());
        // Texts of the comedy and crime row in screen order: the heading, its More button, then
        // the single movie's title and quality.
        assertEquals(Arrays.asList("Comedy Crime", "More", "Two Left Thumbs", "HD"), texts(home.comedyCrimeLayout));
        assertEquals(3, DashboardFragment.countShow);
    }

    @Test
    public void aFeedMissingASectionShowsTheRowsBeforeIt() throws Exception {
        // Removing the drama and romance section hides that row and every row after it, while the
        // rows before it and the category list still show.
        server.catalog.getJSONObject("sections").remove("draromchannels");
        DashboardFragment home = home().dashboardFragment;
        assertEquals(View.VISIBLE, home.horrorThrillerLayout.getVisibility());
        assertEquals(View.GONE, home.dramaRomanceLayout.getVisibility());
        assertEquals(View.GONE, home.comedyCrimeLayout.getVisibility());
        assertEquals(10, home.categoryRecycler.getChildCount());
    }

    @Test
    public void anEmptyFeedShowsTheNoDataPanel() throws Exception {
        // Pointing the feed at an address with no movies switches the screen to the no-data panel
        // and shows a toast.
        ApiUrls.homeUrl = server.base() + "/catalog/api/none";
        DashboardFragment home = home().dashboardFragment;
        assertEquals(View.VISIBLE, home.noDataLayout.getVisibility());
        assertEquals(View.GONE, home.frontHome.getVisibility());
        assertEquals("No movies found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingAScreenWhileItsListLoadsShowsNothingAfter() throws Exception {
        // The paused executor holds every AsyncTask's background work until runAll, so both
        // screens are destroyed before their lists load.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<DetailCatMoviActivity> category = Robolectric.buildActivity(DetailCatMoviActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailCatMoviActivity.class).putExtra("Id", "1")).setup();
        DashboardFragment home = main.get().dashboardFragment;
        MoviesFragment grid = category.get().moviesFragment;
        main.pause().stop().destroy();
        category.pause().stop().destroy();
        background.runAll();
        // When the delayed results arrive, the progress bars are expected to hide but neither list
        // may fill.
        until(() -> home.progressBar.getVisibility() == View.GONE && grid.progressBar.getVisibility() == View.GONE);
        assertEquals(0, home.newReleaseRecycler.getChildCount());
        assertEquals(0, grid.recyclerView.getChildCount());
    }

    @Test
    public void withoutNetworkTheHomeSaysSo() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the home screen must say so at once, without waiting for any
        // load.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dashboardButtonsOpenTheirScreens() throws Exception {
        DashboardFragment home = home().dashboardFragment;
        home.newReleaseButton.performClick();
        assertEquals(NewReleaseActivity.class.getName(), nextClass());
        home.popularButton.performClick();
        assertEquals(FeaturedMoviActivity.class.getName(), nextClass());
        // The seven category buttons are expected to open the category screen with Ids "1" to "7",
        // in this order.
        Button[] categories = {home.actionButton, home.adventureButton, home.animationButton, home.sciFiButton,
                home.horrorThrillerButton, home.dramaRomanceButton, home.comedyCrimeButton};
        for (int n = 0; n < categories.length; n++) {
            categories[n].performClick();
            Intent intent = nextStarted();
            assertEquals(DetailCatMoviActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(String.valueOf(n + 1), intent.getStringExtra("Id"));
        }
        // The tenth category row gives Id "10" and its name, taken from the feed.
        home.categoryRecycler.getChildAt(9).performClick();
        Intent intent = nextStarted();
        assertEquals("10", intent.getStringExtra("Id"));
        assertEquals("Western", intent.getStringExtra("name"));
        home.updateImage.performClick();
        assertEquals("market://details?id=com.example.catalog.update", nextStarted().getDataString());
        home.dismissButton.performClick();
        assertEquals(View.GONE, home.messageFront.getVisibility());
        // The panel is made visible again by hand, so that the second button's hiding effect can
        // be checked too.
        home.messageFront.setVisibility(View.VISIBLE);
        home.toUpdateButton.performClick();
        assertEquals("http://play.google.com/store/apps/details?id=com.example.catalog.other", nextStarted().getDataString());
        assertEquals(View.GONE, home.messageFront.getVisibility());
    }

    @Test
    public void bottomBarSwitchesContainers() throws Exception {
        MainActivity main = home();
        main.findViewById(R.id.navigation_movies).performClick();
        assertEquals(View.GONE, main.ContainerHome.getVisibility());
        until(() -> main.moviesFragment.progressBar.getVisibility() == View.GONE);
        // A title and a quality per movie.
        assertEquals(24, texts(main.moviesFragment.recyclerView).size());
        main.findViewById(R.id.navigation_featured).performClick();
        assertEquals(View.GONE, main.ContainerMovies.getVisibility());
        until(() -> main.featuredFragment.progressBar.getVisibility() == View.GONE);
        assertEquals(10, texts(main.featuredFragment.recyclerView).size());
        main.findViewById(R.id.navigation_movies).performClick();
        assertEquals(1, main.ContainerMovies.getChildCount());
        main.findViewById(R.id.navigation_featured).performClick();
        assertEquals(1, main.ContainerFeatured.getChildCount());
        main.findViewById(R.id.navigation_home).performClick();
        assertEquals(View.VISIBLE, main.ContainerHome.getVisibility());
        assertEquals(View.GONE, main.ContainerMovies.getVisibility());
    }

    /**
     * Clicks every ImageButton in the toolbar; the drawer toggle is expected to be one of them.
     */
    private void tapDrawerToggle(MainActivity main) {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int n = 0; n < toolbar.getChildCount(); n++) {
            if (toolbar.getChildAt(n) instanceof ImageButton) {
                toolbar.getChildAt(n).performClick();
            }
        }
    }

    @Test
    public void drawerItemsAct() throws Exception {
        MainActivity main = home();
        View drawer = main.findViewById(R.id.nav_view);
        tapDrawerToggle(main);
        assertEquals(View.VISIBLE, drawer.getVisibility());
        main.findViewById(R.id.nav_favorite).performClick();
        assertEquals(FavoriteActivity.class.getName(), nextClass());
        // Opening a drawer item is expected to close the drawer as well.
        assertEquals(View.GONE, drawer.getVisibility());
        tapDrawerToggle(main);
        main.findViewById(R.id.nav_share).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(main.getString(R.string.share_msg) + main.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        main.findViewById(R.id.nav_rate).performClick();
        assertEquals("market://details?id=" + main.getPackageName(), nextStarted().getDataString());
        // A browser is registered for the web store address, and checkActivities makes starting an
        // intent with no matching activity throw. The second Rate tap must then open the web
        // address instead of the market one.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + main.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.nav_rate).performClick();
        assertEquals(web.getDataString(), nextStarted().getDataString());
        // After switching to the movies tab, the drawer's home item must bring back the home
        // container.
        main.findViewById(R.id.navigation_movies).performClick();
        main.findViewById(R.id.nav_home).performClick();
        assertEquals(View.VISIBLE, main.ContainerHome.getVisibility());
        assertEquals(View.GONE, main.ContainerMovies.getVisibility());
    }

    @Test
    public void searchFromTheToolbarShowsResults() throws Exception {
        MainActivity main = home();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.search).getActionView()).setQuery("the quiet", true);
        SearchActivity results = open(nextStarted());
        until(() -> results.loadingBar.getVisibility() == View.GONE);
        assertEquals("the quiet", results.getTitle().toString());
        assertEquals(Arrays.asList("The Quiet Attic", "CAM"), texts(results.recyclerView));
        assertEquals(View.GONE, results.notFoundLayout.getVisibility());
    }

    @Test
    public void searchWithNoMatchShowsNotFound() throws Exception {
        SearchActivity results = open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("search", "zzz"));
        until(() -> results.loadingBar.getVisibility() == View.GONE);
        assertEquals(0, results.recyclerView.getChildCount());
        assertEquals(View.VISIBLE, results.notFoundLayout.getVisibility());
    }

    @Test
    public void refreshRestartsAndBackAsksForARating() throws Exception {
        MainActivity main = home();
        ((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.refresh, 0);
        assertEquals(MainActivity.class.getName(), nextClass());
        assertTrue(main.isFinishing());
        // Both dialog buttons are expected to finish the activity. Only the positive one, which
        // runs first, is expected to start the store page checked after the loop.
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            MainActivity other = home();
            other.onBackPressed();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Go Rate Now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            dialog.getButton(button).performClick();
            until(other::isFinishing);
        }
        assertEquals("market://details?id=" + main.getPackageName(), nextStarted().getDataString());
    }

    @Test
    public void ipLookupSetsTheIspAndADeniedPermissionSaysSo() throws Exception {
        // The static isp is cleared first so that the wait below sees a value set during this
        // test.
        MainActivity.isp = null;
        MainActivity main = home();
        until(() -> "Loopback".equals(MainActivity.isp));
        // Request code 102 with a result of -1, the value of PackageManager.PERMISSION_DENIED,
        // must produce the denial toast.
        main.onRequestPermissionsResult(102, new String[] {"p"}, new int[] {-1});
        assertEquals("You cannot see images without requested permission", ShadowToast.getTextOfLatestToast());
    }
}
