/*
 * Runs the launch screen's network setup and hands every reply to listener classes in
 * app.movie.watch.main. onCreate creates the Volley requestQueue, and all later requests are added
 * to that one queue. fetchValueData and fetchAlertData therefore need onCreate to have run first.
 * Listeners call back through the static accessors to start those requests, reach the
 * interstitial, or show it through showInterstitial. showInstallDialog builds a dialog that only
 * its install button can close.
 */
package com.zalsano.chewies.watchnewmovies2019;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import app.movie.watch.main.AlertErrorListener;
import app.movie.watch.main.AlertResponseListener;
import app.movie.watch.main.ConsentUpdateListener;
import app.movie.watch.main.InstallClickListener;
import app.movie.watch.main.LoaderErrorListener;
import app.movie.watch.main.LoaderResponseListener;
import app.movie.watch.main.NoInternetClickListener;
import app.movie.listeners.ServerUrls;
import app.movie.watch.main.SplashThread;
import app.movie.watch.main.ValueErrorListener;
import app.movie.watch.main.ValueResponseListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONObject;

/**
 * Launch screen. It checks connectivity, queues the loader request, constructs SplashThread and
 * gives admobInterstitial its listener.
 */
public class SplashActivity extends AppCompatActivity {
    public InterstitialAd admobInterstitial;
    public static int launchCount;
    public Thread splashThread;
    public RequestQueue requestQueue;

    /**
     * The interstitial is shown only when admobInterstitial.isLoaded() returns true.
     */
    public static void showInterstitial(SplashActivity activity) {
        if (activity.admobInterstitial.isLoaded()) {
            activity.admobInterstitial.manager.show();
        }
    }

    /**
     * Returns the dialog without showing it, and the caller shows it. Title, message and button
     * are set directly on the builder's params, as in showInstallDialog. Ok goes to
     * NoInternetClickListener.
     */
    public AlertDialog.Builder buildNoInternetDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.P.mTitle = "No Internet connection.";
        builder.P.mMessage = "You have no internet connection";
        builder.P.mPositiveButtonText = "Ok";
        builder.P.mPositiveButtonListener = new NoInternetClickListener(this);
        return builder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        admobInterstitial = new InterstitialAd(this);
        // The no-internet dialog does not stop onCreate. The loader request is still queued and
        // the interstitial still gets its listener.
        if (!isNetworkAvailable(this)) {
            buildNoInternetDialog(this).show();
        }

        StringRequest loaderRequest = new StringRequest(Request.Method.GET, ServerUrls.loaderUrl, new LoaderResponseListener(this), new LoaderErrorListener(this));
        // The only place the queue is created. Both fetch methods add to this same queue.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(loaderRequest);

        splashThread = new SplashThread(this);

        admobInterstitial.setAdListener(new ConsentUpdateListener(this));
    }

    /**
     * Not cancelable, so Back does not dismiss it. The only way out is INSTALL NOW, whose listener
     * receives link.
     */
    public void showInstallDialog(String link, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.P.mTitle = "Watch Online Movies Free";
        builder.P.mMessage = message;
        builder.P.mCancelable = false;
        builder.P.mPositiveButtonText = "INSTALL NOW";
        builder.P.mPositiveButtonListener = new InstallClickListener(this, link);
        builder.show();
    }

    // Accessors used by the listener classes.
    public static InterstitialAd getAdmobInterstitial(SplashActivity activity) {
        return activity.admobInterstitial;
    }

    public static void requestAlertData(SplashActivity activity) {
        activity.fetchAlertData();
    }

    public static void requestValueData(SplashActivity activity) {
        activity.fetchValueData();
    }

    /**
     * True only if there is an active network and the Wi-Fi or mobile network is connected or
     * connecting. Any other transport, such as Ethernet, gives false even when it is the active
     * one.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting() || wifiNetwork != null && wifiNetwork.isConnectedOrConnecting()) {
                return true;
            } else return false;
        } else return false;
    }
    public final void fetchValueData() {
        // The (JSONObject) null cast selects the JSONObject constructor and sends the GET with no
        // body. The Value listeners receive the reply.
        JsonObjectRequest jsonLoader = new JsonObjectRequest(Request.Method.GET, ServerUrls.valueUrl, (JSONObject) null,
                new ValueResponseListener(this), new ValueErrorListener(this));
        requestQueue.add(jsonLoader);
    }

    /**
     * Requests ServerUrls.alertUrl, with the Alert listeners handling the
     * reply.
     */
    public final void fetchAlertData() {
        JsonObjectRequest jsonLoader = new JsonObjectRequest(Request.Method.GET, ServerUrls.alertUrl, (JSONObject) null,
                new AlertResponseListener(this), new AlertErrorListener(this));
        requestQueue.add(jsonLoader);
    }
}
