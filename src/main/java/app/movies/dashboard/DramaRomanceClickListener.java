/*
 * Opens DetailCatMoviActivity on one fixed category. The id is DashboardFragment's static
 * dramaRomanceCatId and the title is a fixed string.
 */
package app.movies.dashboard;

import android.content.Intent;
import android.view.View;

import com.zalsano.chewies.watchnewmovies2019.DetailCatMoviActivity;

public class DramaRomanceClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;

    public DramaRomanceClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), DetailCatMoviActivity.class);
        // The receiving activity reads "Id" with getStringExtra and appends it to categoryUrl to
        // load the movies.
        intent.putExtra("Id", DashboardFragment.dramaRomanceCatId);
        intent.putExtra("name", "Drama And Romance");
        fragment.startActivity(intent);
    }
}
