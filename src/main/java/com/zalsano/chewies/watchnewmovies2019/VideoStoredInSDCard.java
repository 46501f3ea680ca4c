/*
 * Lists the device's videos from MediaStore with name, size and a micro thumbnail, alongside an
 * AdMob banner, an Audience Network banner and two interstitials. When read-storage permission is
 * already held, onCreate loads the list at once. Otherwise it requests permission, and
 * onRequestPermissionsResult loads the list on a grant or finishes on denial. loadVideos keeps one
 * managed cursor over all external videos plus its count. VideoListAdapter reads rows from that
 * cursor by position and runs one more query per row to find the thumbnail id. Ad listeners and
 * VideoItemClickListener get the activity and reach its cursor, column index, ads and dialog
 * through the static accessors.
 */
package com.zalsano.chewies.watchnewmovies2019;

import android.Manifest.permission;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore.Video;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.movie.watch.main.ConsentInfoListener;
import app.movie.watch.main.InterstitialAdListener;
import app.movie.watch.main.MediaAdListener;
import app.movie.listeners.ServerUrls;
import app.movie.watch.main.VideoItemClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class VideoStoredInSDCard extends AppCompatActivity {
    public ProgressDialog loadingDialog;
    public InterstitialAd admobInterstitial;
    public LinearLayout adContainer;
    public AdView adView;
    public com.facebook.ads.AdView bannerAdView;
    public com.facebook.ads.InterstitialAd facebookInterstitial;

    /**
     * The request code of the storage permission request, which onRequestPermissionsResult
     * answers.
     */
    public static final int PERMISSION_REQUEST_CODE = 777;
    public Cursor videoCursor;
    /**
     * Set once in loadVideos. getCount returns it, so the list length does not follow later
     * changes to the cursor.
     */
    public int videoCount;
    public ListView videoList;
    public int columnIndex;

    public static void showInterstitial(VideoStoredInSDCard card) {
        if (card.admobInterstitial.isLoaded()) {
            card.admobInterstitial.manager.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // The videos can load before any ad view exists. When permission has to be requested, the
        // ad setup and the dialog below still run at once while the answer is pending.
        if (ContextCompat.checkSelfPermission(this,

                permission.READ_EXTERNAL_STORAGE) !=

                PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,

                    new String[] {

                            permission.READ_EXTERNAL_STORAGE

                    },

                    PERMISSION_REQUEST_CODE);

        } else {
            loadVideos();
        }

        adContainer = findViewById(R.id.admobbanner_container);
        adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(ServerUrls.admobBannerId);
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView = new com.facebook.ads.AdView(this,ServerUrls.facebookBannerId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAdView);
        bannerAdView.loadAd();
        bannerAdView.setAdListener(new InterstitialAdListener(this,adRequest));
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading Ads.. Please Wait..");
        loadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        loadingDialog.setIndeterminate(true);
        loadingDialog.setCancelable(false);
        // Cannot be cancelled by the user. In this class only onDestroy dismisses it; listener
        // classes can reach it through getLoadingDialog.
        loadingDialog.show();
        admobInterstitial = new InterstitialAd(this);
        admobInterstitial.setAdUnitId(ServerUrls.admobInterstitialId);
        // A second request object, separate from the banner's, handed to MediaAdListener.
        AdRequest mediaAdRequest = new AdRequest.Builder().build();
        facebookInterstitial = new com.facebook.ads.InterstitialAd(this,ServerUrls.facebookInterstitialId);
        facebookInterstitial.loadAd();
        admobInterstitial.setAdListener(new ConsentInfoListener(this));
        // The Audience Network interstitial gets its listener through the listeners field, after
        // loadAd has already been called.
        facebookInterstitial.listeners.adListener = new MediaAdListener(this,mediaAdRequest);
    }

    // Accessors used by the listener classes.
    public static int setColumnIndex(VideoStoredInSDCard card, int column) {
        // Returns the value it stores, so a caller can assign and use it in one expression.
        card.columnIndex = column;
        return column;
    }

    public static AdView getAdView(VideoStoredInSDCard card) {
        return card.adView;
    }

    public static ProgressDialog getLoadingDialog(VideoStoredInSDCard card) {
        return card.loadingDialog;
    }

    public static InterstitialAd getAdmobInterstitial(VideoStoredInSDCard card) {
        return card.admobInterstitial;
    }

    public static com.facebook.ads.InterstitialAd getFacebookInterstitial(VideoStoredInSDCard card) {
        return card.facebookInterstitial;
    }

    public static int getColumnIndex(VideoStoredInSDCard card) {
        return card.columnIndex;
    }

    public static Cursor getVideoCursor(VideoStoredInSDCard card) {
        return card.videoCursor;
    }

    /**
     * Reads videoCursor and videoCount from the enclosing activity, so it is only valid after
     * loadVideos has set them; loadVideos attaches it right after. Items and ids are both just the
     * position.
     */
    public class VideoListAdapter extends BaseAdapter {
        public Context context;
        public VideoListAdapter(Context context) {
            this.context = context;
        }
        public int getCount() {
            return videoCount;
        }
        public Object getItem(int position) {
            return position;
        }
        public long getItemId(int position) {
            return position;
        }
        public View getView(final int position, View convertView, final ViewGroup parent) {
            System.gc();
            // A new row is inflated on every call and convertView is ignored, so rows are not
            // reused while scrolling.
            View itemView = LayoutInflater.from(context).inflate(R.layout.listitem, parent, false);
            TextView textTitle = itemView.findViewById(R.id.txtTitle);
            TextView textSize = itemView.findViewById(R.id.txtSize);
            ImageView imageIcon = itemView.findViewById(R.id.imgIcon);

            // columnIndex is reused for two columns. After getView it holds the SIZE index,
            // which is what getColumnIndex then returns.
            columnIndex = videoCursor.getColumnIndexOrThrow(Video.Media.DISPLAY_NAME);
            // The cursor is positioned before each read. The same position is used for the name
            // and for the size.
            videoCursor.moveToPosition(position);
            String videoFileName = videoCursor.getString(columnIndex);

            columnIndex = videoCursor.getColumnIndexOrThrow(Video.Media.SIZE);
            videoCursor.moveToPosition(position);
            String videoSize = videoCursor.getString(columnIndex);

            textTitle.setText(videoFileName);
            // Shows the SIZE column's value as a string, after the label.
            textSize.setText(" Size(KB):" + videoSize);

            String videoThumbnailProjection[] = {
                    Video.Media._ID,
                    Video.Media.DISPLAY_NAME,
                    Video.Media.DATA,
            };

            String videoFileNameArray[] = new String[1];
            videoFileNameArray[0] = videoFileName;

            // Looks the video up again by display name to get its _ID. If several files share a
            // name, moveToFirst takes the first match. managedQuery ties this cursor to the
            // activity's lifecycle.
            Cursor videoThumbnailCursor = managedQuery(Video.Media.EXTERNAL_CONTENT_URI, videoThumbnailProjection, Video.Media.DISPLAY_NAME + "=?", videoFileNameArray, null);
            videoThumbnailCursor.moveToFirst();
            long videoId = videoThumbnailCursor.getLong(videoThumbnailCursor.getColumnIndex(Video.Media._ID));
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 1 asks for the thumbnail without subsampling.
            options.inSampleSize = 1;

            ContentResolver crThumb = getContentResolver();

            // MICRO_KIND requests the smallest thumbnail kind MediaStore provides.
            Bitmap bitmap = Video.Thumbnails.getThumbnail(crThumb, videoId, Video.Thumbnails.MICRO_KIND, options);
            imageIcon.setImageBitmap(bitmap);

            return itemView;
        }
    }

    public void onRequestPermissionsResult(

            final int requestCode, final String permissions[], final int[] grantResults) {
        // Only PERMISSION_REQUEST_CODE is handled. Only the first result is checked, since one
        // permission was requested. An empty grantResults, as when the request is interrupted,
        // counts as denial and closes the activity.
        switch (requestCode) {

            case PERMISSION_REQUEST_CODE: {

                if (grantResults.length > 0

                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadVideos();

                } else {

                    finish();

                }

            }

        }

    }

    /**
     * Called from onCreate when permission is already held, or after a grant. It queries every
     * external video with no selection or sort order. It then stores the cursor and count for the
     * adapter, and attaches the adapter and the click listener.
     */
    public final void loadVideos() {
        System.gc();
        String[] proj = {
                Video.VideoColumns._ID,
                Video.VideoColumns.DATA,
                Video.VideoColumns.DISPLAY_NAME,
                Video.VideoColumns.SIZE
        };

        videoCursor = managedQuery(Video.Media.EXTERNAL_CONTENT_URI, proj, null, null, null);
        videoCount = videoCursor.getCount();
        videoList = this.findViewById(R.id.PhoneVideoList);
        // The adapter uses the application context only to inflate rows; its queries still go
        // through the activity.
        videoList.setAdapter(new VideoListAdapter(getApplicationContext()));
        videoList.setOnItemClickListener(itemClickListener);
    }

    /**
     * Initialized when the instance is constructed, before onCreate, so the listener receives an
     * activity whose views and cursor are not yet set.
     */
    public AdapterView.OnItemClickListener itemClickListener = new VideoItemClickListener(this);

    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * All three ad objects get destroy() before super.onDestroy(). The media ad goes first and the
     * banner last.
     */
    public void onDestroy() {
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        if (adView != null) {
            adView.destroy();
        }
        // Dismissed after the ads are destroyed, only if onCreate created it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
