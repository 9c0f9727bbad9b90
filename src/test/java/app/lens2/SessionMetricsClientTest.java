package app.lens2;

import static org.junit.Assert.assertEquals;

import app.support.RxUtilsKt;

import com.belrorix.camerakit.internal.r4_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 22 from the session: the session's metrics client (r4_2.p) sends operational metrics while
 * the session is open (r4_2.l), keeps a batch its publisher could not send for the next one, and
 * sends nothing once the session store is disposed. A send that finishes at once reports no error.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionMetricsClientTest {
    @Test
    public void unsentMetricsWaitForTheNextSendAndNoneGoOutAfterClose() {
        List<Throwable> errors = new ArrayList<>();
        RxUtilsKt.onErrorHandler = errors::add;
        List<List<Object>> batches = new ArrayList<>();
        IterableTransformer<OperationalMetric> publisher = events -> {
            List<Object> batch = new ArrayList<>();
            for (Object event : events) {
                batch.add(event);
            }
            batches.add(batch);
            // The first batch fails and comes back unsent.
            return new ObservableSourceWrapper<>(batches.size() == 1 ? batch : Collections.emptyList());
        };
        CompositeDisposable store = new CompositeDisposable();
        AtomicReference<BuilderConfig> options = new AtomicReference<>(new BuilderConfig());
        NetworkStatusHolder client = r4_2.p(null, null, publisher, events -> null, events -> null, r4_2.l(options, null, null), store, null);
        EventSink2<OperationalMetric> metrics = r4_2.r(client, store, null);

        CounterMetric first = new CounterMetric("a", 1L, 1L);
        CounterMetric second = new CounterMetric("b", 2L, 1L);
        metrics.accept(first);
        metrics.accept(second);
        assertEquals(Arrays.asList(Collections.singletonList(first), Arrays.asList(first, second)), batches);

        store.dispose();
        metrics.accept(new CounterMetric("c", 3L, 1L));
        assertEquals(2, batches.size());
        RxUtilsKt.onErrorHandler = null;
        assertEquals(Collections.emptyList(), errors);
    }
}
