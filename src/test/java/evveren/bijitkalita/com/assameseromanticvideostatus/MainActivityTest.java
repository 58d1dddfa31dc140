/*
 * Drives MainActivity against the mock server. It checks paging, the intent a tapped row starts,
 * and the admin long press that sends a push.
 */
package evveren.bijitkalita.com.assameseromanticvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends WithMockServer {

    /**
     * Sets the playlist id and queues the given pages in order. It then waits until every page was
     * requested and row 0 is bound, so rows can be clicked.
     */
    RecyclerView openMainList(String... pages) throws Exception {
        Constants.PLAY_LIST_ID = "PL1";
        for (String page : pages) {
            answer(200, page);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.video_recycler_view);
        waitFor(() -> server.getRequestCount() == pages.length && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsEveryPageAndTapOpensVideoKeepingTheListWhole() throws Exception {
        RecyclerView list = openMainList(
                "{\"nextPageToken\":\"T2\",\"items\":[" + item("v1", "One") + "," + PRIVATE_ITEM + "]}",
                "{\"items\":[" + item("v2", "Two") + "," + item("v3", "Three") + "]}");
        // Requests are taken in the order sent: the first has no token, the second carries the
        // first page's token.
        assertNull(server.takeRequest().getRequestUrl().queryParameter("pageToken"));
        assertEquals("T2", server.takeRequest().getRequestUrl().queryParameter("pageToken"));
        // The private item is dropped, so two pages of four items give three rows.
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        row(list, 1).performClick();
        Intent loading = waitForStartedActivity();
        assertEquals(VideoDataLoadingActivity.class.getName(), loading.getComponent().getClassName());
        assertEquals("v2", loading.getStringExtra("videoId"));
        // Tapping leaves the main list at three rows, while the related list is expected to hold
        // two items with "Three" last.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(2, Constants.relatedVideoItemList.size());
        assertEquals("Three", Constants.relatedVideoItemList.get(1).getSnippet().getTitle());
    }

    @Test
    public void adminLongPressPushesTheVideo() throws Exception {
        RecyclerView list = openMainList("{\"items\":[" + item("v1", "One") + "]}");
        server.takeRequest();

        // With isAdmin false a long press must send nothing. The pause gives any request time to
        // arrive before the count is checked.
        row(list, 0).performLongClick();
        Thread.sleep(200);
        assertEquals(1, server.getRequestCount());

        Constants.isAdmin = true;
        // Queued before the long press so that the push gets an answer.
        answer(200, "{\"message_id\":1}");
        row(list, 0).performLongClick();
        waitFor(() -> "Notification sent".equals(ShadowToast.getTextOfLatestToast()));
        RecordedRequest push = server.takeRequest();
        // The push is expected at this path on the mock host. Its body must carry the topic, type
        // and video id that Methods.sendPostNotification sets.
        assertEquals("/fcm/send", push.getPath());
        String body = push.getBody().readUtf8();
        assertTrue(body, body.contains("\"to\":\"/topics/newVideo\"") && body.contains("\"type\":\"Video\"")
                && body.contains("\"video_id\":\"v1\""));
    }
}
