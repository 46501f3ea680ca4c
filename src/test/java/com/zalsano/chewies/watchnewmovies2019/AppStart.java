/*
 * Runs the whole launch path against the catalog server and records the home screen. The splash
 * screen is started with a launcher intent, and the next activity it starts is opened as
 * MainActivity. Once the feed has loaded, the test prints the texts of each shown section and the
 * message panel. It then lays the window out at 480 by 800, draws it with native graphics and
 * saves it as a PNG.
 */
package com.zalsano.chewies.watchnewmovies2019;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its launcher does, on the catalog server stand-in, and shows the home screen:
 * mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppHost {

    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        MainActivity main = open(nextStarted());
        until(() -> main.dashboardFragment.progressBar.getVisibility() == View.GONE);
        // Ten more looper steps, 2.5 s of looper time in all, let work that follows the feed
        // finish before anything is read.
        for (int n = 0; n < 10; n++) {
            until(() -> true);
        }
        // The sections are the children of frontHome's first child; only those currently shown are
        // printed.
        ViewGroup sections = (ViewGroup) main.dashboardFragment.frontHome.getChildAt(0);
        for (int n = 0; n < sections.getChildCount(); n++) {
            if (sections.getChildAt(n).isShown()) {
                System.out.println(String.join(" | ", texts(sections.getChildAt(n))));
            }
        }
        System.out.println(String.join(" | ", texts(main.dashboardFragment.messageFront)));
        View screen = main.getWindow().getDecorView();
        // EXACTLY specs force a 480 by 800 window whatever the layout asks for, so the bitmap
        // matches the drawn area.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        Bitmap picture = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The path is relative to the working directory, so target must already exist; PNG ignores
        // the quality of 100 and is lossless anyway.
        try (FileOutputStream out = new FileOutputStream(new File("target/home.png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen saved to target/home.png");
    }
}
