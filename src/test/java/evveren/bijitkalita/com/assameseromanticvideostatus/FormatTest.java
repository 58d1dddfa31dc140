/*
 * Pins the view-count and length text built by VideoDataLoadingActivity and by both adapters.
 * Counts under 1000 keep a trailing space, 1234 gives "1.2K" and 1500000 gives "1.5M". Lengths
 * under a minute read "0:45", while 125 seconds gives "02:05" and 3725 gives "01:02:05", with
 * every field padded.
 */
package evveren.bijitkalita.com.assameseromanticvideostatus;

import static org.junit.Assert.assertEquals;

import evveren.bijitkalita.com.assameseromanticvideostatus.adapters.RelatedVideoAdapter;
import evveren.bijitkalita.com.assameseromanticvideostatus.adapters.VideoAdapter;

import org.junit.Test;

public class FormatTest {

    @Test
    public void viewCountsAreAbbreviatedByThousands() {
        assertEquals("1.2K", VideoDataLoadingActivity.formatVideoViewsValue(1234));
        assertEquals("12K", VideoDataLoadingActivity.formatVideoViewsValue(12345));
        assertEquals("999 ", VideoDataLoadingActivity.formatVideoViewsValue(999));
        assertEquals("0 ", VideoDataLoadingActivity.formatVideoViewsValue(0));
        assertEquals("1.5M", VideoAdapter.formatVideoViewsValue(1500000));
        assertEquals("12K", RelatedVideoAdapter.formatVideoViewsValue(12345));
    }

    @Test
    public void lengthsAreClockText() {
        assertEquals("0:45", VideoAdapter.formatVideoLengthValue(45));
        assertEquals("02:05", VideoAdapter.formatVideoLengthValue(125));
        assertEquals("01:02:05", RelatedVideoAdapter.formatVideoLengthValue(3725));
    }
}
