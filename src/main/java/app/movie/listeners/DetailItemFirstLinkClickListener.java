/*
 * Starts playback preparation from the first server link. A click builds the download address from
 * links[0], copies the activity's subtitle into subtitleUrl, and starts a new DownloadTask. It
 * then swaps the server list and scroll view for the loading layout.
 */
package app.movie.listeners;

import android.view.View;

import com.zalsano.chewies.watchnewmovies2019.DetailItemActivity;

public class DetailItemFirstLinkClickListener implements View.OnClickListener {
    public final DetailItemActivity.PlayClickListener holder;
    public final String[] links;

    /**
     * links must hold at least one entry, or onClick throws ArrayIndexOutOfBoundsException.
     */
    public DetailItemFirstLinkClickListener(DetailItemActivity.PlayClickListener holder, String[] links) {
        this.holder = holder;
        this.links = links;
    }

    @Override
    public void onClick(View view) {
        // links hold Google Drive file ids
        holder.activity.confirmUrl = "https://drive.google.com/uc?id=" + links[0];
        holder.activity.subtitleUrl = holder.activity.subtitle;

        // The two URL fields are set before execute(), so any read of them by the task sees the
        // new values.
        holder.activity.new DownloadTask().execute();

        holder.activity.serverLayout.setVisibility(View.GONE);
        holder.activity.loadingLayout.setVisibility(View.VISIBLE);
        holder.activity.scrollView.setVisibility(View.GONE);
    }
}
