/*
 * Opens PlayerExoActivity for the video tapped in VideoStoredInSDCard's list. It reaches the
 * cursor and column index that the activity owns through its static accessors.
 */
package app.movie.watch.main;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;

import com.zalsano.chewies.watchnewmovies2019.PlayerExoActivity;
import com.zalsano.chewies.watchnewmovies2019.VideoStoredInSDCard;

/**
 * Plays the tapped video: its file path is read from the activity's cursor at the tapped row.
 */
public class VideoItemClickListener implements AdapterView.OnItemClickListener {
    public final VideoStoredInSDCard card;

    public VideoItemClickListener(VideoStoredInSDCard card) {
        this.card = card;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Cursor cursor = VideoStoredInSDCard.getVideoCursor(card);
        // The DATA column holds the file path; its index is stored back on the activity on each
        // tap.
        VideoStoredInSDCard.setColumnIndex(card, cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
        // The list position is used as the cursor row, so the list order must match the cursor's.
        cursor.moveToPosition(position);
        Intent intent = new Intent(card, PlayerExoActivity.class);
        // The file path goes as the "url" extra.
        intent.putExtra("url", cursor.getString(VideoStoredInSDCard.getColumnIndex(card)));
        card.startActivity(intent);
    }
}
