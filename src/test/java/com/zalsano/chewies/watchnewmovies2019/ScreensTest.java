/*
 * Drives the app's screens under Robolectric and checks what each shows once loading ends: new
 * releases, featured movies, a category grid and stored favourites. Two sweeps then open every
 * screen to check the ad banner with its loading dialog, and the up arrow. Screens are opened from
 * intents built by screen(). Loading is awaited with until() on a progress bar or dialog, and
 * started activities are read back with nextStarted(); these helpers are inherited from AppHost.
 */
package com.zalsano.chewies.watchnewmovies2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.data.FavouriteDatabase;
import app.model.Movie;

import com.google.android.gms.ads.BaseAdView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class ScreensTest extends AppHost {

    /**
     * Explicit intent for the given activity class on the test application; callers chain putExtra
     * before opening it.
     */
    static Intent screen(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Always id 1 and the same title, so favouritesListTheStoredMovies can later remove the stored
     * copy by id 1.
     */
    static Movie movie(String url, String subtitle) {
        Movie movie = new Movie();
        movie.setId(1);
        movie.setTitle("Star Harbor");
        movie.setUrl(url);
        movie.setSubtitle(subtitle);
        return movie;
    }

    @Test
    public void newReleasesListNewestFirstAndATileOpensItsDetail() throws Exception {
        NewReleaseActivity screen = open(screen(NewReleaseActivity.class));
        // Counts are read only after the progress bar hides, which is what marks the load as
        // finished.
        until(() -> screen.progressBar.getVisibility() == View.GONE);
        assertEquals(12, screen.movieAdapter.getItemCount());
        assertEquals(View.GONE, screen.notFoundLayout.getVisibility());
        ((ViewGroup) screen.recyclerView.getChildAt(0)).getChildAt(0).performClick();
        // The click on the first tile's first child must start DetailItemActivity carrying that
        // tile's movie as a serializable extra.
        Intent detail = nextStarted();
        assertEquals(DetailItemActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Salt and Cedar", ((Movie) detail.getSerializableExtra("movie")).title);
    }

    @Test
    public void popularListsTheFeaturedMovies() throws Exception {
        FeaturedMoviActivity screen = open(screen(FeaturedMoviActivity.class));
        until(() -> screen.progressBar.getVisibility() == View.GONE);
        assertEquals(5, screen.adapter.getItemCount());
        Movie first = screen.movies.get(0);
        // The url keeps its comma-separated value whole, as one string.
        assertEquals(Arrays.asList("Star Harbor", "HD", "Sci-Fi", "sharbor1a,sharbor1b"), Arrays.asList(first.title, first.quality, first.genre, first.url));
    }

    @Test
    public void categoryGridShowsItsMoviesOrNotFound() throws Exception {
        // Id selects the category, and name becomes the activity title.
        DetailCatMoviActivity screen = open(screen(DetailCatMoviActivity.class).putExtra("Id", "1").putExtra("name", "Chose Your Action"));
        until(() -> screen.moviesFragment.progressBar.getVisibility() == View.GONE);
        assertEquals("Chose Your Action", screen.getTitle().toString());
        assertEquals(Arrays.asList("The Copper Road", "HD", "Iron Meridian", "SD"), texts(screen.moviesFragment.recyclerView));
        // Id 99 with no name: the grid must load nothing and show the not-found layout instead.
        DetailCatMoviActivity empty = open(screen(DetailCatMoviActivity.class).putExtra("Id", "99"));
        until(() -> empty.moviesFragment.progressBar.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, empty.moviesFragment.notFoundLayout.getVisibility());
    }

    @Test
    public void favouritesListTheStoredMovies() throws Exception {
        // Stored before the screen is built, because the list is read right after setup().
        new FavouriteDatabase(RuntimeEnvironment.getApplication()).addFavorite(movie("a1", ""));
        ActivityController<FavoriteActivity> controller = Robolectric.buildActivity(FavoriteActivity.class).setup();
        FavoriteActivity screen = controller.get();
        // The title and the empty subtitle, exactly as given to movie().
        assertEquals(Arrays.asList("Star Harbor", ""), texts(screen.recyclerView));
        assertEquals(View.GONE, screen.notFoundLayout.getVisibility());
        // Removed through the screen's own store, so the list only changes when the screen
        // reloads.
        screen.favoriteStore.removeFavorite(1);
        // Pausing and resuming must rebuild the list from the store; with id 1 gone it is empty
        // and not-found shows.
        controller.pause().resume();
        assertEquals(View.VISIBLE, screen.notFoundLayout.getVisibility());
    }

    private Activity[] everyScreen() throws Exception {
        // Granted first so VideoStoredInSDCard shows its screen instead of stopping at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // MainActivity is built directly with Robolectric, the rest through open();
        // DetailItemActivity is given a movie extra.
        return new Activity[] {Robolectric.buildActivity(MainActivity.class).setup().get(), open(screen(NewReleaseActivity.class)),
                open(screen(FeaturedMoviActivity.class)), open(screen(FavoriteActivity.class)), open(screen(SearchActivity.class)),
                open(screen(DetailCatMoviActivity.class)), open(screen(DetailItemActivity.class).putExtra("movie", movie("a1", ""))),
                open(screen(PlayerExoActivity.class)), open(screen(VideoStoredInSDCard.class))};
    }

    @Test
    public void adsFallBackAndTheirLoadingDialogClosesOnNoFill() throws Exception {
        for (Activity screen : everyScreen()) {
            ViewGroup banner = screen.findViewById(R.id.admobbanner_container);
            // Screens without the banner container have no ads to check.
            if (banner == null) {
                continue;
            }
            // Taken before any waiting, so it is the dialog shown while the screen opened rather
            // than one raised later.
            Dialog loading = ShadowDialog.getLatestDialog();
            // Waits until the ad view in the banner's first child has its request field set.
            until(() -> ((BaseAdView) banner.getChildAt(0)).request != null);
            // SearchActivity is exempt; every other screen with a banner must have shown a loading
            // dialog that then closes.
            if (!(screen instanceof SearchActivity)) {
                assertNotNull(loading);
                until(() -> !loading.isShowing());
            }
        }
    }

    @Test
    public void upArrowGoesBack() throws Exception {
        for (Activity screen : everyScreen()) {
            // MainActivity and VideoStoredInSDCard are left out; every other screen must handle
            // the home item and finish.
            if (!(screen instanceof MainActivity || screen instanceof VideoStoredInSDCard)) {
                assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
                assertTrue(screen.isFinishing());
            }
        }
    }
}
