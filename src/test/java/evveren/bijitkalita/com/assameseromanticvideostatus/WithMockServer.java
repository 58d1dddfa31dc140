/*
 * Base for the Robolectric tests. Each test gets a fresh MockWebServer with ApiClient pointed at
 * it, plus helpers to queue answers, pump the main looper until a condition holds and build
 * playlist item JSON. Answers are served one per request, in the order queued.
 */
package evveren.bijitkalita.com.assameseromanticvideostatus;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import evveren.bijitkalita.com.assameseromanticvideostatus.api.ApiClient;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Points the app's ApiClient at a MockWebServer and runs the main looper until answers land. */
@RunWith(RobolectricTestRunner.class)
public abstract class WithMockServer {
    final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        server.start();
        // ApiClient's interceptor reads this property on each request and moves the request to the
        // server's scheme, host and port.
        System.setProperty(ApiClient.SERVER_PROPERTY, server.url("/").toString());
        // Constants are static, so both flags are reset to false before each test, whatever an
        // earlier test set.
        Constants.isAdmin = false;
        Constants.isFromNoti = false;
    }

    @After
    public void stopServer() throws Exception {
        // Cleared so that requests go to their URLs as written.
        System.clearProperty(ApiClient.SERVER_PROPERTY);
        server.shutdown();
    }

    void answer(int code, String body) {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            // Retrofit callbacks are posted to the main looper, so it must be idled for them to
            // run. The wait fails after ten seconds.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    static Intent waitForStartedActivity() throws InterruptedException {
        Intent[] started = new Intent[1];
        // The array lets the lambda hand the intent out. Each call takes the next started
        // activity, so an intent is returned only once.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    static String item(String videoId, String title) {
        return "{\"snippet\":{\"title\":\"" + title + "\",\"thumbnails\":{\"high\":{\"url\":\"http://127.0.0.1:9/"
                + videoId + ".jpg\"}},\"resourceId\":{\"videoId\":\"" + videoId + "\"}}}";
    }

    /**
     * An item with empty thumbnails and a "Private video" title, which both lists drop.
     */
    static final String PRIVATE_ITEM = "{\"snippet\":{\"title\":\"Private video\",\"thumbnails\":{},\"resourceId\":{\"videoId\":\"p\"}}}";
}
