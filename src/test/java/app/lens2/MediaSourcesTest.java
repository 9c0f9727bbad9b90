/*
 * Tests two things. The first is a MultiSourceBase parent that passes each child's timeline
 * refresh to onChildSourceInfoRefreshed, using the id the child was prepared under, and that
 * clears every child's listeners on release. The second is UsingObservable, which creates a
 * resource, builds the stream from it, and hands the resource to its disposer both when the stream
 * completes and when the factory throws. Both tests record callbacks in lists and compare their
 * order afterwards.
 */
package app.lens2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import com.google.android.exoplayer2.source.MediaPeriodId;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 17, the video player view's sources: a composite source and the child sources it prepares;
 * and the resource that a frame request opens, released by the disposer it was given.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaSourcesTest {
    /**
     * Builds a child whose lifecycle hooks all do nothing, so the only refresh the parent can see
     * is the one setTimeline triggers.
     */
    private static BaseMediaSource child() {
        return new BaseMediaSource() {
            @Override public void prepareSourceInternal(Tag tag) { }
            @Override public void releaseSourceInternal() { }
            @Override public void close() { }
            @Override public MediaPeriod open(MediaPeriodId id, OpaqueToken token, long positionUs) { return null; }
            @Override public void release(MediaPeriod mediaPeriod) { }
        };
    }

    @Test
    public void keepsEachChildUnderItsOwnId() {
        List<String> refreshed = new ArrayList<>();
        // Records only the id of each refresh and ignores the source and timeline arguments, so a
        // null timeline is enough to trigger one.
        MultiSourceBase<String> parent = new MultiSourceBase<String>() {
            @Override public void prepareSourceInternal(Tag tag) { }
            @Override public MediaPeriod open(MediaPeriodId id, OpaqueToken token, long positionUs) { return null; }
            @Override public void release(MediaPeriod mediaPeriod) { }
            @Override public void onChildSourceInfoRefreshed(String id, RequestChannel source, Timeline timeline) {
                refreshed.add(id);
            }
        };
        parent.eventHandler = new Handler(Looper.getMainLooper());
        BaseMediaSource first = child();
        BaseMediaSource second = child();
        // The children are prepared first then second but refreshed in the opposite order below,
        // so the recorded ids follow the setTimeline calls rather than preparation order.
        parent.prepareChildSource("first", first);
        parent.prepareChildSource("second", second);
        second.setTimeline(null);
        first.setTimeline(null);
        assertEquals(Arrays.asList("second", "first"), refreshed);
        // Release must leave no listener on either child.
        parent.releaseSourceInternal();
        assertTrue(first.listeners.isEmpty() && second.listeners.isEmpty());
    }

    @Test
    public void aUsedResourceIsReleasedByItsOwnDisposer() {
        List<Object> released = new ArrayList<>();
        List<Object> events = new ArrayList<>();
        // The supplier gives "frames" and the factory turns it into the one item "frames!". The
        // disposer records the resource, and events gets the item then "complete".
        new UsingObservable<String, String>(() -> "frames", r -> Observable.just(r + "!"), released::add, true)
                .subscribe(events::add, events::add, () -> events.add("complete"), d -> { });
        assertEquals(Arrays.asList("frames!", "complete"), events);
        assertEquals(Collections.singletonList("frames"), released);

        IOException failed = new IOException("no frames");
        // Here the factory throws, so no stream is built. The disposer must still get "broken",
        // and the IOException reaches the error callback as the third entry of events, after the
        // two entries from the first run.
        new UsingObservable<String, String>(() -> "broken", r -> { throw failed; }, released::add, true)
                .subscribe(events::add, events::add, () -> { }, d -> { });
        assertEquals(Arrays.asList("frames", "broken"), released);
        assertEquals(failed, events.get(2));
    }
}
