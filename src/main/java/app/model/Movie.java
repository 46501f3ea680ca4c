/*
 * A plain data holder for one catalog movie. MoviesFragment fills it by writing the fields
 * directly, and FavouriteDatabase fills it through the setters. Every field is an int or a String,
 * so Java serialization of the whole object, as ChannelListAdapter uses when putting it into an
 * Intent, needs nothing more.
 */
package app.model;

import java.io.Serializable;

/**
 * One movie of the catalog. Serializable, so a screen can hand it to another in an Intent.
 */
public class Movie implements Serializable {
    public int id;
    public String title;
    public String quality;
    public String image;
    public String url;
    public String subtitle;
    public String description;
    public String director;
    /**
     * Kept as text, both in the favourites table and as read from the feed.
     */
    public String year;
    public String genre;

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setQuality(String quality) {
        this.quality = quality;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }
}
