/*
 * Button handler for the splash's no-internet dialog; it ends the start without opening the home
 * screen.
 */
package app.movie.watch.main;

import android.content.DialogInterface;

import com.zalsano.chewies.watchnewmovies2019.SplashActivity;

/**
 * The no-internet dialog's Ok: closes the dialog and the app.
 */
public class NoInternetClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public NoInternetClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissed first, so the dialog's window is gone before its activity finishes.
        dialog.dismiss();
        activity.finish();
    }
}
