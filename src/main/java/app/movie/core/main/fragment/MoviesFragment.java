/*
 * Loads a movie list from the address url() returns and shows it as a grid. onCreateView builds
 * the views and starts a MovieLoadTask. The task puts the progress bar in place of the grid and
 * downloads on a background thread. It then parses the result on the main thread into the
 * fragment's movies list and hands that list to a ChannelListAdapter. Subclasses change only
 * url(), as FeaturedFragment and DetailCatMoviActivity do.
 */
package app.movie.core.main.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.adapters.ChannelListAdapter;
import app.data.ApiUrls;
import app.data.AppUtils;
import app.model.Movie;
import app.model.SpaceItemDecoration;

import com.zalsano.chewies.watchnewmovies2019.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Three-column grid of the movies at url(), the newest ones here. A progress bar shows while they
 * load and the not-found view when there are none.
 */
public class MoviesFragment extends Fragment {
    public ArrayList<Movie> movies;
    public ProgressBar progressBar;
    public LinearLayout notFoundLayout;
    public RecyclerView recyclerView;

    /**
     * Overridden to point the same loading code at another address; it is called once per
     * onCreateView.
     */
    public String url() {
        return ApiUrls.latestUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movies, container, false);
        // A new list for each created view, so a recreated view starts empty instead of adding to
        // earlier results.
        movies = new ArrayList<>();
        progressBar = view.findViewById(R.id.progressBar);
        notFoundLayout = view.findViewById(R.id.lyt_not_found);
        recyclerView = view.findViewById(R.id.vertical_courses_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity(), R.dimen.item_offset));
        // Runs on every view creation, so a view that is built again fetches again.
        new MovieLoadTask().execute(url());
        return view;
    }

    private class MovieLoadTask extends AsyncTask<String, Void, String> {
        @Override
        public void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            notFoundLayout.setVisibility(View.GONE);
        }

        @Override
        public String doInBackground(String... params) {
            // Runs off the main thread; the result is null on any download failure.
            return AppUtils.downloadString(params[0]);
        }

        @Override
        public void onPostExecute(String json) {
            progressBar.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The screen was left while the list loaded: the fragment has no host to show it in.
            if (getActivity() == null) {
                return;
            }
            // A null body (a failed download) shows the not-found view.
            if (json != null) {
                try {
                    // A missing key ends the loop; the movies read before it are shown.
                    JSONArray jsonArray = new JSONObject(json).getJSONArray("GOMOV");
                    for (int n = 0; n < jsonArray.length(); n++) {
                        JSONObject object = jsonArray.getJSONObject(n);
                        Movie movie = new Movie();
                        movie.id = object.getInt("id");
                        movie.title = object.getString("channel_title");
                        movie.quality = object.getString("channel_quality");
                        movie.image = object.getString("channel_thumbnail");
                        movie.url = object.getString("channel_url");
                        movie.subtitle = object.getString("channel_subtitle");
                        movie.description = object.getString("channel_desc");
                        movie.director = object.getString("channel_director");
                        movie.year = object.getString("year");
                        // The category_name field becomes genre.
                        movie.genre = object.getString("category_name");
                        movies.add(movie);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            recyclerView.setAdapter(new ChannelListAdapter(getActivity(), movies));
            // An empty list, whether from a failed download, unreadable JSON or an empty array,
            // shows the not-found view over the empty grid.
            notFoundLayout.setVisibility(movies.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
