/*
 * Finishes a lens prefetch: given a pair of a success flag and the fetched lenses, it reports a
 * latency metric, releases the prefetch subscription and passes the flag on. The order is fixed:
 * the metric is sent first, then the attachment is disposed, and the callback runs last.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.lens2.ValueConsumer;

public final class PrefetchResultConsumer implements ValueConsumer {
    public final DefaultLensPrefetcher prefetcher;
    public final long startTimeMillis;
    public final Disposable prefetchAttachment;
    public final ValueConsumer callback;

    @Override // app.lens2.ValueConsumer
    public final void accept(Object p0) {
        DefaultLensPrefetcher prefetcher = this.prefetcher;
        long startTimeMillis = this.startTimeMillis;
        Disposable prefetchAttachment = this.prefetchAttachment;
        ValueConsumer callback = this.callback;
        // The pair's first value must be a Boolean and its second a List, or the casts below fail.
        kotlin.Pair pair = (kotlin.Pair) p0;
        Intrinsics.checkNotNull(prefetcher, "");
        Intrinsics.checkNotNull(prefetchAttachment, "$prefetchAttachment");
        Intrinsics.checkNotNull(callback, "$callback");
        boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
        List list = (List) pair.getSecond();
        // Elapsed time comes from the prefetcher's clock, so a start of 1000 and a reading of 1450
        // give 450 ms; the metric's own timestamp comes from the separate ticker.
        long now = prefetcher.clock.now(TimeUnit.MILLISECONDS) - startTimeMillis;
        Intrinsics.checkNotNullExpressionValue(list, "internalLenses");
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        // Lenses whose type is a BaseFilter are left out of the count, so three lenses including
        // one filter tag the metric with count 2.
        while (it.hasNext()) {
            Object next = it.next();
            if (!(((Lens2) next).getType() instanceof BaseFilter)) {
                arrayList.add(next);
            }
        }
        com.belrorix.camerakit.internal.CameraLogger.INSTANCE.debug("DefaultLensPrefetcher");
        EventSink2 eventSink2 = prefetcher.lensProvider;
        Metric timerMetric = new TimerMetric("lens.prefetch_latency", prefetcher.ticker.now(TimeUnit.MILLISECONDS), now);
        timerMetric.addTag("count", String.valueOf(arrayList.size()));
        eventSink2.accept(timerMetric);
        prefetchAttachment.dispose();
        callback.accept(Boolean.valueOf(booleanValue));
    }

    public PrefetchResultConsumer(
            DefaultLensPrefetcher defaultLensPrefetcher,
            long startTimeMillis,
            Disposable disposable,
            ValueConsumer objectConsumer
    ) {
        this.prefetcher = defaultLensPrefetcher;
        this.startTimeMillis = startTimeMillis;
        this.prefetchAttachment = disposable;
        this.callback = objectConsumer;
    }
}
