/*
 * Base for the app's screen tests. Before each test it starts a CatalogServer on a free port and
 * rewrites the app's static http addresses to point at it; after each test it stops the server.
 * until drives the main looper while letting real background threads run. nextStarted, open and
 * texts let tests follow started intents and read what the screen shows.
 */
package com.zalsano.chewies.watchnewmovies2019;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.data.ApiUrls;
import app.movie.listeners.ServerUrls;
import catalog.CatalogServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Hosts the app as a device would: the catalog server stand-in, the app's addresses pointed at it, and the looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHost {
    public CatalogServer server;

    /** Starts the catalog server and points every address of ServerUrls and ApiUrls at it. */
    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; base() reports the address to use.
        server = CatalogServer.start(0);
        for (Class<?> settings : new Class<?>[] {ServerUrls.class, ApiUrls.class}) {
            for (Field field : settings.getFields()) {
                if (field.get(null) instanceof String && ((String) field.get(null)).startsWith("http")) {
                    field.set(null, ((String) field.get(null)).replaceFirst("^http://[^/]+", server.base()));
                }
            }
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper, with time passing, at least once and until done holds (at most ten seconds). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // Each step sleeps 50 ms of real time for background threads, then advances the looper by
        // 250 ms. Two hundred steps bound the wait at ten seconds of real sleep.
        int steps = 0;
        // do-while runs at least one step, so until(() -> true) advances the looper once.
        do {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(250));
        } while (!done.getAsBoolean() && ++steps < 200);
        assertTrue(done.getAsBoolean());
    }

    /** Waits for the next activity that the app starts. */
    public static Intent nextStarted() throws InterruptedException {
        // Peeking leaves the intent in place; getNextStartedActivity then removes it, so the next
        // call waits for the next start.
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        // The intent must name its component, and setup takes the activity through create, start
        // and resume.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The texts of the view and its visible children, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view ends the walk, so texts inside a gone parent are never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Buttons are TextViews, so their labels count too. A view's own text comes before its
        // children's, depth first.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int n = 0; view instanceof ViewGroup && n < ((ViewGroup) view).getChildCount(); n++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(n)));
        }
        return texts;
    }
}
