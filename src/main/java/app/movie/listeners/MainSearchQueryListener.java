/*
 * Turns a submitted search into a launch of SearchActivity that carries the query text. Typing
 * alone does nothing. After the launch, focus is cleared from the search field.
 */
package app.movie.listeners;

import android.content.Intent;
import android.support.v7.widget.SearchView;

import com.zalsano.chewies.watchnewmovies2019.MainActivity;
import com.zalsano.chewies.watchnewmovies2019.SearchActivity;

public class MainSearchQueryListener implements SearchView.OnQueryTextListener {
    public final MainActivity activity;
    public final SearchView searchView;

    public MainSearchQueryListener(MainActivity activity, SearchView searchView) {
        this.activity = activity;
        this.searchView = searchView;
    }

    // Opens the search screen with the entered query
    @Override
    public boolean onQueryTextSubmit(String query) {
        Intent intent = new Intent(activity, SearchActivity.class);
        // SearchActivity must read the extra under this same key, "search".
        intent.putExtra("search", query);
        activity.startActivity(intent);
        searchView.clearFocus();
        // Returning false tells the SearchView the submit was not fully handled, so it may also
        // run its default action.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Text changes are ignored; returning false leaves default handling in place.
        return false;
    }
}
