/*
 * Collapses the search action item and empties its query whenever the search field loses focus.
 * Gaining focus changes nothing.
 */
package app.movie.listeners;

import android.support.v7.widget.SearchView;
import android.view.MenuItem;
import android.view.View;

import com.zalsano.chewies.watchnewmovies2019.MainActivity;

public class MainSearchFocusListener implements View.OnFocusChangeListener {
    public final MenuItem menuItem;
    public final SearchView searchView;

    /**
     * The activity argument is accepted but not stored; only the menu item and the search view are
     * kept.
     */
    public MainSearchFocusListener(MainActivity activity, MenuItem menuItem, SearchView searchView) {
        this.menuItem = menuItem;
        this.searchView = searchView;
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!hasFocus) {
            // Focus lost: collapse the search item and clear the query
            menuItem.collapseActionView();
            // Passing false only replaces the text, so clearing it does not submit an empty query.
            searchView.setQuery("", false);
        }
    }
}
