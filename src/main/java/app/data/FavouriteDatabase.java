/*
 * Stores favourite movies in a local SQLite table, one row per movie id, and rebuilds Movie
 * objects from it. addFavorite writes all ten fields, isFavorite and removeFavorite address rows
 * by id, and getAllFavorites reads them back in title order. The order of COLUMNS matches the
 * index-based reads in getAllFavorites, so the two must change together.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.Movie;

import java.util.ArrayList;

/**
 * The favourite movies, kept on the device with every Movie field.
 */
public class FavouriteDatabase extends SQLiteOpenHelper {
    /**
     * Index 0 is id and index 9 is genre; getAllFavorites reads cursor positions 0 to 9 in this
     * order.
     */
    private static final String[] COLUMNS = {"id", "title", "quality", "image", "url", "subtitle", "description", "director", "year", "genre"};

    public FavouriteDatabase(Context context) {
        // Version 1 of favourites.db; onCreate runs only when the file does not exist yet.
        super(context, "favourites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE favourites (id INTEGER PRIMARY KEY, title TEXT, quality TEXT, image TEXT, url TEXT,"
                + " subtitle TEXT, description TEXT, director TEXT, year TEXT, genre TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addFavorite(Movie movie) {
        ContentValues values = new ContentValues();
        values.put("id", movie.id);
        values.put("title", movie.title);
        values.put("quality", movie.quality);
        values.put("image", movie.image);
        values.put("url", movie.url);
        values.put("subtitle", movie.subtitle);
        values.put("description", movie.description);
        values.put("director", movie.director);
        values.put("year", movie.year);
        values.put("genre", movie.genre);
        // id is the primary key, so CONFLICT_REPLACE makes a second add of the same id overwrite
        // the stored row instead of failing; adding also works as updating.
        getWritableDatabase().insertWithOnConflict("favourites", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void removeFavorite(int id) {
        // An id with no row deletes nothing and raises no error.
        getWritableDatabase().delete("favourites", "id = ?", new String[] {String.valueOf(id)});
    }

    public boolean isFavorite(int id) {
        try (Cursor cursor = getReadableDatabase().query("favourites", COLUMNS, "id = ?", new String[] {String.valueOf(id)}, null, null, null)) {
            // True when at least one row matched; the try-with-resources closes the cursor either
            // way.
            return cursor.moveToFirst();
        }
    }

    public ArrayList<Movie> getAllFavorites() {
        ArrayList<Movie> movies = new ArrayList<>();
        // Rows come back ordered by title; an empty table gives an empty list, never null.
        try (Cursor cursor = getReadableDatabase().query("favourites", COLUMNS, null, null, null, null, "title")) {
            while (cursor.moveToNext()) {
                Movie movie = new Movie();
                movie.setId(cursor.getInt(0));
                movie.setTitle(cursor.getString(1));
                movie.setQuality(cursor.getString(2));
                movie.setImage(cursor.getString(3));
                movie.setUrl(cursor.getString(4));
                movie.setSubtitle(cursor.getString(5));
                movie.setDescription(cursor.getString(6));
                movie.setDirector(cursor.getString(7));
                movie.setYear(cursor.getString(8));
                movie.setGenre(cursor.getString(9));
                movies.add(movie);
            }
        }
        return movies;
    }
}
