/*
 * Starts playback preparation from the fourth server link. A click appends links[3] to the fixed
 * address prefix, copies the subtitle into subtitleUrl, and starts a new DownloadTask. It then
 * shows only the loading layout.
 */
package app.movie.listeners;

import android.view.View;

import com.zalsano.chewies.watchnewmovies2019.DetailItemActivity;

public class DetailItemFourthLinkClickListener implements View.OnClickListener {
    public final DetailItemActivity.PlayClickListener holder;
    public final String[] links;

    /**
     * links needs at least four entries; with fewer, onClick throws
     * ArrayIndexOutOfBoundsException.
     */
    public DetailItemFourthLinkClickListener(DetailItemActivity.PlayClickListener holder, String[] links) {
        this.holder = holder;
        this.links = links;
    }

    @Override
    public void onClick(View view) {
        holder.activity.confirmUrl = "https://drive.google.com/uc?id=" + links[3];
        holder.activity.subtitleUrl = holder.activity.subtitle;

        // DownloadTask is an inner class of the activity, so it is created through that activity
        // instance.
        holder.activity.new DownloadTask().execute();

        holder.activity.serverLayout.setVisibility(View.GONE);
        holder.activity.loadingLayout.setVisibility(View.VISIBLE);
        holder.activity.scrollView.setVisibility(View.GONE);
    }
}
