/*
 * Checks the screen that lists videos stored on the device, with a fake content provider
 * registered under the media store's authority in place of the real media store. One test grants
 * read-storage permission, then checks the row count, one row's text and the url a tap hands on.
 * The other withholds the permission and checks that the activity asks for it and finishes when
 * refused.
 */
package com.zalsano.chewies.watchnewmovies2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LocalVideosTest extends AppHost {

    /** The device's videos, as its media store would give them. */
    public static class Videos extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query ignores its uri, projection, selection and order and gives these same
            // two rows; a _size of 4096 is what appears as " Size(KB):4096" in the row the first
            // test reads.
            MatrixCursor videos = new MatrixCursor(new String[] {"_id", "_data", "_display_name", "_size"});
            videos.addRow(new Object[] {1, "/sdcard/Movies/beach.mp4", "beach.mp4", 2048});
            videos.addRow(new Object[] {2, "/sdcard/Movies/party.mp4", "party.mp4", 4096});
            return videos;
        }

        public boolean onCreate() {
            return true;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void grantedItListsTheDevicesVideosAndATapPlaysOne() throws Exception {
        // Registered and granted before the activity is built, because the list already holds both
        // rows right after setup() returns.
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        VideoStoredInSDCard card = Robolectric.buildActivity(VideoStoredInSDCard.class).setup().get();
        ListView list = card.findViewById(R.id.PhoneVideoList);
        assertEquals(2, list.getAdapter().getCount());
        // Position 1 is the second row, party.mp4, so its name and raw _size value show.
        assertEquals(Arrays.asList("party.mp4", " Size(KB):4096"), texts(list.getAdapter().getView(1, null, list)));
        // Tapping position 1 must start an intent whose url extra is that row's _data path.
        list.performItemClick(null, 1, 1);
        assertEquals("/sdcard/Movies/party.mp4", nextStarted().getStringExtra("url"));
    }

    @Test
    public void deniedItAsksThenCloses() throws Exception {
        // No permission is granted here, so setup() must leave a pending request for
        // READ_EXTERNAL_STORAGE.
        VideoStoredInSDCard card = Robolectric.buildActivity(VideoStoredInSDCard.class).setup().get();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(card).getLastRequestedPermission().requestedPermissions[0]);
        // A result of -1 is PackageManager.PERMISSION_DENIED, the refusal the activity must answer
        // by finishing.
        card.onRequestPermissionsResult(777, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, new int[] {-1});
        assertTrue(card.isFinishing());
    }
}
