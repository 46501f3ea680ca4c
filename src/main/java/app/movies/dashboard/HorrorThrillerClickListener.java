/*
 * Opens DetailCatMoviActivity on one fixed category. The id is DashboardFragment's static
 * horrorThrillerCatId and the title is a fixed string.
 */
package app.movies.dashboard;

import android.content.Intent;
import android.view.View;

import com.zalsano.chewies.watchnewmovies2019.DetailCatMoviActivity;

public class HorrorThrillerClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public HorrorThrillerClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), DetailCatMoviActivity.class);
        // DetailCatMoviActivity reads "Id" with getStringExtra and appends it to categoryUrl to
        // fetch the category's movies.
        intent.putExtra("Id", DashboardFragment.horrorThrillerCatId);
        intent.putExtra("name", "Horror And Thriller");
        fragment.startActivity(intent);
    }
}
