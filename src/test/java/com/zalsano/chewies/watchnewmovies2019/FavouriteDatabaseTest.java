/*
 * Checks that FavouriteDatabase stores one row per movie id with every field intact, including a
 * title full of quotes and a semicolon, and that removing one id leaves the others. Movies come
 * from ScreensTest.movie with each remaining field set to a distinct value, so that a swapped
 * column would fail.
 */
package com.zalsano.chewies.watchnewmovies2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.data.FavouriteDatabase;
import app.model.Movie;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouriteDatabaseTest {

    private static Movie movie(int id, String title) {
        Movie movie = ScreensTest.movie("a1,b2", "http://host/s.srt");
        movie.setId(id);
        movie.setTitle(title);
        movie.setQuality("HD");
        movie.setImage("poster1.png");
        movie.setDescription("A dock worker's map");
        movie.setDirector("Lena Vorhees");
        movie.setYear("2019");
        movie.setGenre("Sci-Fi");
        return movie;
    }

    private static List<String> fields(Movie movie) {
        // Every compared field is a string, with the id through String.valueOf, so one list
        // comparison covers the whole row.
        return Arrays.asList(String.valueOf(movie.id), movie.title, movie.quality, movie.image, movie.url, movie.subtitle,
                movie.description, movie.director, movie.year, movie.genre);
    }

    @Test
    public void keepsEveryFieldOnceAndRemovesOnlyTheGivenMovie() {
        FavouriteDatabase favourites = new FavouriteDatabase(RuntimeEnvironment.getApplication());
        Movie quoted = movie(7, "O'Neil's \"Harbor\"; DROP TABLE favourites");
        favourites.addFavorite(quoted);
        // The second add must not create a second row: with id 3 added, the list holds two movies.
        favourites.addFavorite(quoted);
        favourites.addFavorite(movie(3, "Another"));
        List<Movie> all = favourites.getAllFavorites();
        assertEquals(2, all.size());
        // The list is expected to put id 3 at index 0 and id 7 at index 1.
        assertEquals(fields(quoted), fields(all.get(1)));
        assertTrue(favourites.isFavorite(7));
        favourites.removeFavorite(7);
        assertFalse(favourites.isFavorite(7));
        assertTrue(favourites.isFavorite(3));
        assertEquals("Another", favourites.getAllFavorites().get(0).title);
    }
}
