/*
 * Checks the splash screen's start-up. With the served documents in place it fills the ad ids in
 * ServerUrls, shows a welcome toast and opens MainActivity. Without the config document it still
 * opens MainActivity and leaves those ids alone. A link in the config turns the start into an
 * install dialog, and with no network a dialog's OK closes the app. Each test changes
 * server.catalog or the connectivity shadow before launch(), so the change is in place when the
 * splash starts.
 */
package com.zalsano.chewies.watchnewmovies2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;

import app.movie.listeners.ServerUrls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class StartUpTest extends AppHost {

    private SplashActivity launch() {
        // An ACTION_MAIN intent, as a launcher would send.
        return Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    @Test
    public void startReadsTheDocumentsThenOpensHome() throws Exception {
        SplashActivity splash = launch();
        // The splash must start MainActivity and finish itself.
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Ids from the served documents end up in ServerUrls' static fields.
        assertEquals("ca-app-pub-sample/banner", ServerUrls.admobBannerId);
        assertEquals("ca-app-pub-sample/interstitial", ServerUrls.admobInterstitialId);
        assertEquals("fb-sample-banner", ServerUrls.facebookBannerId);
        assertEquals("fb-sample-interstitial", ServerUrls.facebookInterstitialId);
        assertEquals("Welcome to the sample catalog", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void failingDocumentsDoNotStopTheStart() throws Exception {
        server.catalog.remove("config");
        // Set before launch, so the assertion below shows that the missing config left it as it
        // was.
        ServerUrls.admobBannerId = "kept";
        launch();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("kept", ServerUrls.admobBannerId);
        // No toast at all, so the welcome text also depends on the removed config.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void aValueLinkShowsTheInstallDialogInstead() throws Exception {
        // A link put into config's value object is what switches start-up to the install dialog.
        server.catalog.getJSONObject("config").getJSONObject("value").put("link", "market://details?id=new.app");
        SplashActivity splash = launch();
        until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("A newer version of this app is available.", shadowOf(dialog).getMessage().toString());
        // The positive button must finish the splash and start an intent whose data is that link.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(splash::isFinishing);
        assertEquals("market://details?id=new.app", nextStarted().getDataString());
    }

    @Test
    public void withoutNetworkOkClosesTheApp() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the splash is made to see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        SplashActivity splash = launch();
        // Read without waiting: the dialog is already up when setup() returns.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No Internet connection.", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> !dialog.isShowing());
        assertTrue(splash.isFinishing());
        // The queued start-up requests still run their course; let them end here.
        nextStarted();
    }
}
