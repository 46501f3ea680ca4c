/*
 * Binds Movie objects to grid tiles and opens the detail screen on a tap. MoviesFragment builds
 * one of these over its freshly parsed list. Each bind fills item_tile's title, quality and
 * thumbnail from the movie at that position and replaces the tile's click listener, so a recycled
 * tile always opens the movie it now shows.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.ApiUrls;
import app.model.Movie;

import com.squareup.picasso.Picasso;

import com.zalsano.chewies.watchnewmovies2019.DetailItemActivity;
import com.zalsano.chewies.watchnewmovies2019.R;

import java.util.ArrayList;

/**
 * One tile per movie: thumbnail, title and quality. A tap opens DetailItemActivity with the movie.
 */
public class ChannelListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<Movie> movies;

    public ChannelListAdapter(Context context, ArrayList<Movie> movies) {
        this.context = context;
        this.movies = movies;
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tile, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // final so the listener captures this row's movie; a view reused for another row gets a
        // new listener on its next bind.
        final Movie movie = movies.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tile_title)).setText(movie.title);
        ((TextView) holder.itemView.findViewById(R.id.tile_quality)).setText(movie.quality);
        // The thumbnail address is imagesUrl followed by the movie's image name, as MoviesFragment
        // read it from channel_thumbnail.
        Picasso.with(context).load(ApiUrls.imagesUrl + movie.image).into((ImageView) holder.itemView.findViewById(R.id.tile_image));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DetailItemActivity.class);
                // The whole Movie travels as a Serializable extra, so every field, including url
                // and description, is handed over at once.
                intent.putExtra("movie", movie);
                context.startActivity(intent);
            }
        });
    }
}
