/*
 * Built for the install dialog with the link from the value document, which ValueResponseListener
 * found non-empty.
 */
package app.movie.watch.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zalsano.chewies.watchnewmovies2019.SplashActivity;

/**
 * The install dialog's button: opens the new app's link and finishes the splash.
 */
public class InstallClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final String link;

    public InstallClickListener(SplashActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        // The splash is finished right after the link is handed off, so the user leaves the start
        // screen.
        activity.finish();
    }
}
