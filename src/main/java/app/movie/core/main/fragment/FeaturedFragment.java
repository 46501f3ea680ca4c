/*
 * Reuses MoviesFragment's whole loading and display path and changes only the address it fetches.
 */
package app.movie.core.main.fragment;

import app.data.ApiUrls;

/**
 * Three-column grid of the featured movies.
 */
public class FeaturedFragment extends MoviesFragment {

    @Override
    public String url() {
        return ApiUrls.featuredUrl;
    }
}
