/*
 * Follows a video id through VideoDataLoadingActivity to VideoPlayerActivity and on to a related
 * video. One test resolves an id into the player's extras, and one covers answers that end the
 * loading screen. The last drives the player directly with a prepared related list, checking its
 * views and the tap that reopens loading.
 */
package evveren.bijitkalita.com.assameseromanticvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import evveren.bijitkalita.com.assameseromanticvideostatus.models.plvideo.Item;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class VideoRouteTest extends WithMockServer {

    /**
     * Starts the loading screen as a tap does, with the id in the "videoId" extra.
     */
    VideoDataLoadingActivity load(String videoId) {
        return Robolectric.buildActivity(VideoDataLoadingActivity.class, new Intent().putExtra("videoId", videoId)).setup().get();
    }

    @Test
    public void resolvedVideoOpensPlayer() throws Exception {
        answer(200, "{\"title\":\"Song\",\"channel\":\"Chan\",\"view_count\":1234,\"video_url\":\"http://media.example/v1.mp4\"}");
        load("v1");

        Intent player = waitForStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("Song", player.getStringExtra("videoTitle"));
        // The channel and the abbreviated count are joined by two spaces on each side of a bullet:
        // 1234 views gives "Chan  •  1.2K views".
        assertEquals("Chan  •  1.2K views", player.getStringExtra("videoViews"));
        assertEquals("http://media.example/v1.mp4", player.getStringExtra("videoDownloadUrl"));
        // The id is sent as a short YouTube link in the "link" query parameter.
        assertEquals("https://youtu.be/v1", server.takeRequest().getRequestUrl().queryParameter("link"));
    }

    @Test
    public void answerWithoutUrlOrErrorFinishes() throws Exception {
        // Without video_url, VideoData's URL is null, and the screen closes without starting the
        // player.
        answer(200, "{\"title\":\"\",\"channel\":\"\",\"view_count\":0}");
        VideoDataLoadingActivity noUrl = load("gone");
        waitFor(noUrl::isFinishing);
        assertNull(shadowOf(noUrl).getNextStartedActivity());

        answer(500, "");
        VideoDataLoadingActivity failed = load("v1");
        // This error toast ends with a period and a lowercase "wrong", unlike the "Something is
        // Wrong" of the splash and the main list.
        waitFor(() -> "Something is wrong.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(failed.isFinishing());
    }

    @Test
    public void playerPlaysAndOpensTappedRelatedVideo() throws Exception {
        Gson gson = new Gson();
        // The player reads its related rows from this static list, so the list is filled before
        // the activity is built.
        Constants.relatedVideoItemList = new ArrayList<>(Arrays.asList(
                gson.fromJson(item("v2", "Two"), Item.class), gson.fromJson(item("v3", "Three"), Item.class)));
        Intent intent = new Intent().putExtra("videoTitle", "Song").putExtra("videoViews", "Chan  •  1.2K views")
                .putExtra("videoDownloadUrl", "http://media.example/v1.mp4");
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();

        assertEquals("Song", ((TextView) player.findViewById(R.id.video_title)).getText().toString());
        assertEquals("Chan  •  1.2K views", ((TextView) player.findViewById(R.id.video_views)).getText().toString());
        assertEquals("http://media.example/v1.mp4", shadowOf((VideoView) player.findViewById(R.id.video_view)).getVideoURIString());
        RecyclerView related = player.findViewById(R.id.related_recycler_view);
        // Waits until the second related row is bound before tapping it.
        waitFor(() -> related.findViewHolderForAdapterPosition(1) != null);

        related.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent loading = waitForStartedActivity();
        assertEquals(VideoDataLoadingActivity.class.getName(), loading.getComponent().getClassName());
        assertEquals("v3", loading.getStringExtra("videoId"));
        // After v3 is tapped, the shared list is expected to shrink to one item and the player to
        // close.
        assertEquals(1, Constants.relatedVideoItemList.size());
        assertTrue(player.isFinishing());
    }
}
