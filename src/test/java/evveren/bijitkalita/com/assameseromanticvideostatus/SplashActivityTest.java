/*
 * Checks SplashActivity's launch paths against the mock server. Each test queues the settings JSON
 * first and, for a launch from a notification, the playlist page second, because answers are
 * served in the order queued. The tests cover settings copied into Constants, failed fetches and
 * the update dialog. They also cover the route from a tapped push through the related list to the
 * loading screen and back to MainActivity.
 */
package evveren.bijitkalita.com.assameseromanticvideostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SplashActivityTest extends WithMockServer {

    /**
     * Builds the settings answer, in which only "update" and "update_cancel" vary: "yes" asks for
     * the dialog, and "true" lets the user skip it.
     */
    static String settings(String update, String updateCancel) {
        return "{\"playlist_list_id\":\"PL1\",\"update\":\"" + update + "\",\"version\":\"9.5\",\"app_url\":\"https://store.example/app\","
                + "\"update_cancel\":\"" + updateCancel + "\",\"admin_email\":\"a@b.example\",\"ad_count\":3,\"ad_count_show\":2,"
                + "\"c_ad\":\"true\",\"c_ad_image\":\"https://img.example/ad.png\",\"c_ad_link\":\"https://ad.example\"}";
    }

    @Test
    public void launchCopiesSettingsIntoConstantsAndOpensMainList() throws Exception {
        answer(200, settings("no", "true"));
        Robolectric.buildActivity(SplashActivity.class).setup();

        assertEquals(MainActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
        // The settings request keeps its path on the mock host, because ApiClient's interceptor
        // swaps only the scheme, host and port.
        assertEquals("/videostatus/json/romanticvideostatus.json", server.takeRequest().getPath());
        assertEquals("PL1", Constants.PLAY_LIST_ID);
        assertEquals("a@b.example", Constants.ADMIN_EMAIL);
        assertEquals(3, Constants.AD_COUNT);
        assertEquals("https://ad.example", Constants.c_ad_link);
    }

    @Test
    public void failedSettingsShowsToastAndCloses() throws Exception {
        // Status 500 covers an error answer; the second half of the test covers no answer at all.
        answer(500, "");
        SplashActivity errorStatus = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> "Something is Wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(errorStatus.isFinishing());

        // Cleared so that the second check cannot pass on the first toast.
        ShadowToast.reset();
        // With the server down, the request fails at connection and takes the failure path.
        server.shutdown();
        SplashActivity noNetwork = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(noNetwork::isFinishing);
        assertEquals("Something is Wrong", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateDialogOpensStoreAndNoThanksGoesOnWhenCancelAllowed() throws Exception {
        answer(200, settings("yes", "true"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog cannot be dismissed with back or an outside tap, so a button must be chosen.
        assertFalse(shadowOf(dialog).isCancelable());

        dialog.findViewById(R.id.update_btn).performClick();
        Intent store = waitForStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Update opens the store URL from "app_url" as a view intent.
        assertEquals("https://store.example/app", store.getDataString());

        dialog.findViewById(R.id.no_thanks_btn).performClick();
        // With update_cancel "true", no thanks still goes on to the main list.
        assertEquals(MainActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noThanksClosesAppWhenCancelNotAllowed() throws Exception {
        answer(200, settings("yes", "false"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.no_thanks_btn).performClick();
        // With update_cancel "false", no thanks closes the splash without opening anything.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void notificationLaunchLoadsRelatedListAndOpensVideo() throws Exception {
        answer(200, settings("no", "true"));
        // Of four items, the private one and "Deleted video" are dropped. That leaves v1 and v2,
        // and the pushed v2 itself is kept.
        answer(200, "{\"items\":[" + item("v1", "One") + "," + PRIVATE_ITEM + "," + item("d", "Deleted video") + "," + item("v2", "Two") + "]}");
        Intent notification = new Intent().putExtra("type", "Video").putExtra("video_id", "v2");
        Robolectric.buildActivity(SplashActivity.class, notification).setup();

        Intent loading = waitForStartedActivity();
        assertEquals(VideoDataLoadingActivity.class.getName(), loading.getComponent().getClassName());
        assertEquals("v2", loading.getStringExtra("videoId"));
        server.takeRequest();
        // The first request is the settings fetch. The second asks for the playlist named by the
        // settings' "playlist_list_id".
        assertEquals("PL1", server.takeRequest().getRequestUrl().queryParameter("playlistId"));
        assertEquals(2, Constants.relatedVideoItemList.size());
        assertEquals("Two", Constants.relatedVideoItemList.get(1).getSnippet().getTitle());

        VideoDataLoadingActivity loadingActivity = Robolectric.buildActivity(VideoDataLoadingActivity.class, loading).setup().get();
        // Back from a video opened by a push is expected to open MainActivity and close the
        // loading screen.
        loadingActivity.onBackPressed();
        assertEquals(MainActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
        assertTrue(loadingActivity.isFinishing());
    }

    @Test
    public void notificationLaunchOpensMainListWhenPlaylistFails() throws Exception {
        answer(200, settings("no", "true"));
        // A 404 here, and a dropped connection below, both fall back to the main list.
        answer(404, "");
        Intent notification = new Intent().putExtra("type", "Video").putExtra("video_id", "v2");
        Robolectric.buildActivity(SplashActivity.class, notification).setup();
        assertEquals(MainActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());

        answer(200, settings("no", "true"));
        // Disconnecting at start makes the playlist call fail instead of answering.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        Robolectric.buildActivity(SplashActivity.class, notification).setup();
        assertEquals(MainActivity.class.getName(), waitForStartedActivity().getComponent().getClassName());
    }
}
