/*
 * Binds a list of Setting categories to RecyclerView tiles and turns a tap into a category screen.
 * The adapter holds the caller's list itself and does not copy it. getItemCount sizes the grid
 * from that list, onCreateViewHolder inflates item_category, and onBindViewHolder fills the tile
 * and sets its click.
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
import app.model.Setting;

import com.squareup.picasso.Picasso;

import com.zalsano.chewies.watchnewmovies2019.DetailCatMoviActivity;
import com.zalsano.chewies.watchnewmovies2019.R;

import java.util.ArrayList;

/**
 * One tile per category: image and name. A tap opens DetailCatMoviActivity for that category.
 */
public class CategoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * The caller's list itself; the position passed to onBindViewHolder indexes straight into it.
     */
    public final ArrayList<Setting> categories;

    public CategoryAdapter(Context context, ArrayList<Setting> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // final so the click listener created below can capture the category at this position.
        final Setting category = categories.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tile_title)).setText(category.name);
        // The image address is imagesUrl with the category's image name appended, e.g. a name
        // "a.png" loads imagesUrl + "a.png".
        Picasso.with(context).load(ApiUrls.imagesUrl + category.image).into((ImageView) holder.itemView.findViewById(R.id.tile_image));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DetailCatMoviActivity.class);
                // The id goes as a String because DetailCatMoviActivity reads "Id" with
                // getStringExtra and appends it to categoryUrl; id 7 becomes "7".
                intent.putExtra("Id", String.valueOf(category.id));
                intent.putExtra("name", category.name);
                context.startActivity(intent);
            }
        });
    }
}
