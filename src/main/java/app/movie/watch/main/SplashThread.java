/*
 * Runs on its own thread, so the two-second wait never blocks the main thread; starting the home
 * screen and finishing must therefore go back through runOnUiThread.
 */
package app.movie.watch.main;

import android.content.Intent;

import com.zalsano.chewies.watchnewmovies2019.MainActivity;
import com.zalsano.chewies.watchnewmovies2019.SplashActivity;

/**
 * Waits two seconds, then opens the home screen on the main thread and finishes the splash.
 */
public class SplashThread extends Thread {
    public final SplashActivity activity;

    public SplashThread(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            sleep(2000);
        } catch (InterruptedException e) {
            // An interrupt ends the thread without opening the home screen or finishing the
            // splash.
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }
        });
    }
}
