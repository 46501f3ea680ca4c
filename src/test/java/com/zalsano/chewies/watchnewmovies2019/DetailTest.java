/*
 * Checks the detail and player screens against the catalog server. The first test toggles a
 * favourite twice, opens two servers and plays the second, then compares the saved subtitle with
 * the served file. The second shows that an empty subtitle address leads to no subtitle extra. The
 * third drives the player directly and switches to its second server.
 */
package com.zalsano.chewies.watchnewmovies2019;

import static com.zalsano.chewies.watchnewmovies2019.ScreensTest.movie;
import static com.zalsano.chewies.watchnewmovies2019.ScreensTest.screen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class DetailTest extends AppHost {

    @Test
    public void detailTogglesTheFavouriteAndPlaysAServerWithItsSubtitle() throws Exception {
        DetailItemActivity detail = open(screen(DetailItemActivity.class)
                .putExtra("movie", movie("a1,b2", server.base() + "/catalog/subtitles/star_harbor.srt")));
        assertEquals("Star Harbor", ((TextView) detail.findViewById(R.id.detail_title)).getText().toString());
        assertEquals("Add to Favorites", detail.favoriteButton.getText().toString());
        detail.favoriteButton.performClick();
        assertEquals("Remove from Favorites", detail.favoriteButton.getText().toString());
        assertEquals("Star Harbor", detail.favoriteStore.getAllFavorites().get(0).title);
        detail.favoriteButton.performClick();
        assertTrue(detail.favoriteStore.getAllFavorites().isEmpty());

        detail.findViewById(R.id.btn_play).performClick();
        assertEquals(View.VISIBLE, detail.serverLayout.getVisibility());
        // Child 1 is the second link's button; child 2 has no link and stays hidden.
        assertEquals(View.VISIBLE, detail.serverLayout.getChildAt(1).getVisibility());
        assertEquals(View.GONE, detail.serverLayout.getChildAt(2).getVisibility());
        detail.serverLayout.getChildAt(1).performClick();
        // The loading panel is expected right after the click, before the download finishes.
        assertEquals(View.VISIBLE, detail.loadingLayout.getVisibility());
        Intent player = nextStarted();
        // By the time the player starts, onPostExecute has shown the details again.
        assertEquals(View.VISIBLE, detail.scrollView.getVisibility());
        assertEquals("https://drive.google.com/uc?id=b2", player.getStringExtra("url"));
        assertArrayEquals(new String[] {"Server 1-https://drive.google.com/uc?id=a1", "Server 2-https://drive.google.com/uc?id=b2"},
                player.getStringArrayExtra("items"));
        // The subtitle is read from the path in the extra and must match the served file byte for
        // byte, decoded as UTF-8.
        String subtitle = new String(Files.readAllBytes(new File(player.getStringExtra("subtitle")).toPath()), "UTF-8");
        assertEquals(new String(Files.readAllBytes(new File("stubs/catalog/data/subtitles/star_harbor.srt").toPath()), "UTF-8"), subtitle);
    }

    @Test
    public void aMovieWithoutSubtitlePlaysWithout() throws Exception {
        DetailItemActivity detail = open(screen(DetailItemActivity.class).putExtra("movie", movie("a1", "")));
        detail.findViewById(R.id.btn_play).performClick();
        detail.serverLayout.getChildAt(0).performClick();
        Intent player = nextStarted();
        assertEquals("https://drive.google.com/uc?id=a1", player.getStringExtra("url"));
        // An empty subtitle address makes the task return null, which becomes a missing extra.
        assertNull(player.getStringExtra("subtitle"));
    }

    @Test
    public void playerPlaysAndHandsAnotherServerOver() throws Exception {
        String[] servers = {"Server 1-http://streams/1", "Server 2-http://stream-two/2"};
        PlayerExoActivity player = open(screen(PlayerExoActivity.class).putExtra("url", "http://streams/1")
                .putExtra("subtitle", "/cache/subtitle.srt").putExtra("items", servers));
        SimpleExoPlayer playing = player.playerView.player;
        assertEquals("http://streams/1", playing.stream);
        assertEquals("/cache/subtitle.srt", playing.subtitle);
        assertTrue(playing.playing);
        ListView list = player.findViewById(R.id.server_list);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        Intent next = nextStarted();
        assertEquals("http://stream-two/2", next.getStringExtra("url"));
        assertEquals("/cache/subtitle.srt", next.getStringExtra("subtitle"));
        assertArrayEquals(servers, next.getStringArrayExtra("items"));
        // Switching is expected to release and stop the old player and hide its view.
        assertTrue(playing.released);
        assertFalse(playing.playing);
        assertEquals(View.GONE, player.playerView.getVisibility());
    }
}
