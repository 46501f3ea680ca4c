/*
 * Switches playback to the stream picked from a list. It parses the url out of the chosen entry,
 * stops the current player and hides its controls, and starts the new movie. It then releases the
 * player and the activity's resources and hides the player view.
 */
package app.movie.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.zalsano.chewies.watchnewmovies2019.PlayerExoActivity;

public class PlayerExoItemClickListener implements AdapterView.OnItemClickListener {
    public final PlayerExoActivity activity;
    public final String[] items;

    public PlayerExoItemClickListener(PlayerExoActivity activity, String[] items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * position indexes items directly. For "HD-a-b", a split limit of 2 gives ["HD", "a-b"], so
     * hyphens inside the url survive. An entry with no hyphen throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each item holds "<label>-<url>"; the url is all that follows the first hyphen.
        String url = items[position].split("-", 2)[1];
        // Each step fetches the controller again through the static accessor rather than holding
        // one reference.
        PlayerExoActivity.getPlayerController(activity).player.stop();
        PlayerExoActivity.getPlayerController(activity).hideController();
        PlayerExoActivity.playMovie(activity, url);
        PlayerExoActivity.getPlayerController(activity).player.release();
        activity.releaseResources();
        PlayerExoActivity.getPlayerView(activity).setVisibility(View.GONE);
    }
}
