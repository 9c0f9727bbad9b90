/*
 * Checks three helpers. MediaUtils.mapToIndexed pairs each value of one stream with the latest
 * value of another. MediaUtils.toTimestamp and toMillis split milliseconds into seconds and
 * nanoseconds and join them again. FlowUtilsKt.sumTrueDurations adds up the time covered by true
 * samples in a list of (flag, time) pairs. FedSource lets the test push events into a stream by
 * hand and inspect the disposable it handed to its observer.
 */
package com.belrorix.camerakit.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.lens2.Disposable;
import app.lens2.DisposableReference;
import app.lens2.FlowUtilsKt;
import app.lens2.LensObserver2;
import app.lens2.Observable;
import app.lens2.ProtoTimestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Pair;
import org.junit.Test;

/** MediaUtils' (and FlowUtilsKt's) helpers that the SDK's streams and metrics rest on. */
public class MediaUtilsTest {

    /** A source that keeps its observer and the disposable it was handed. */
    static final class FedSource extends Observable<Integer> {
        /**
         * Set by subscribeActual. The test calls onNext and onError on this observer directly to
         * feed the stream.
         */
        LensObserver2<? super Integer> observer;
        Disposable disposable;

        @Override
        protected void subscribeActual(LensObserver2<? super Integer> observer) {
            this.observer = observer;
            // release does nothing, so the test only checks the disposed flag.
            disposable = new DisposableReference<Object>(new Object()) {
                @Override
                public void release(Object value) {
                }
            };
            observer.onSubscribe(disposable);
        }
    }

    @Test
    public void mapToIndexedPairsEachValueWithTheOthersLatest() {
        FedSource main = new FedSource();
        FedSource other = new FedSource();
        List<Object> events = new ArrayList<>();
        MediaUtils.mapToIndexed(main, other).subscribe(events::add, e -> events.add("error:" + e.getMessage()), () -> events.add("complete"), d -> { });

        main.observer.onNext(1); // nothing from the other side yet: dropped
        other.observer.onNext(10);
        main.observer.onNext(2);
        other.observer.onNext(20);
        main.observer.onNext(3);
        // The other stream's error ends the combined stream. Main's later value 4 is therefore not
        // passed on, and main's subscription is disposed.
        other.observer.onError(new IllegalStateException("other failed"));
        main.observer.onNext(4);

        // Trace: 1 is dropped, 2 pairs with 10, and 3 pairs with 20, the latest other value. Then
        // the error arrives; nothing follows it, not even completion.
        assertEquals(Arrays.asList(new Pair<>(2, 10), new Pair<>(3, 20), "error:other failed"), events);
        assertTrue(main.disposable.isDisposed());
    }

    @Test
    public void timestampsSplitMillisAndComeBack() {
        // 1500 ms splits into 1 s and 500 ms, and 500 ms is 500000000 ns.
        ProtoTimestamp t = MediaUtils.toTimestamp(1500L);
        assertEquals(1L, t.getSeconds());
        assertEquals(500000000, t.getNanos());
        // For a negative value both parts keep the sign: -1 s and -500000000 ns. toMillis joins
        // them back into -1500.
        ProtoTimestamp negative = MediaUtils.toTimestamp(-1500L);
        assertEquals(-1L, negative.getSeconds());
        assertEquals(-500000000, negative.getNanos());
        assertEquals(-1500L, MediaUtils.toMillis(negative));
        // 86399999 ms is one millisecond short of a day. The round trip must keep the sub-second
        // part.
        assertEquals(86399999L, MediaUtils.toMillis(MediaUtils.toTimestamp(86399999L)));
    }

    @Test
    public void trueDurationsRunFromTheFirstTrueSample() {
        // True from 10 to 40 (sampled again at 20), then from 50 to 55.
        assertEquals(35L, FlowUtilsKt.sumTrueDurations(Arrays.asList(new Pair<>(false, 0L), new Pair<>(true, 10L),
                new Pair<>(true, 20L), new Pair<>(false, 40L), new Pair<>(true, 50L), new Pair<>(false, 55L))));
    }
}
