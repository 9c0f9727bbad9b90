/*
 * Observer that turns download lifecycle events into analytics metrics and into lens or asset
 * events, each tagged with the content type it was built for. Each onNext reads the clock once in
 * milliseconds and stamps every record from that event with the same value. Finished downloads
 * emit a download_finished counter, and completed ones also emit latency, size and a download
 * event. Cache hits and misses emit a counter, and validation failures emit a counter and a
 * failure event. Start events produce nothing, and stream errors are rethrown unchanged.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import app.support.RxUtilsKt;

public final class DownloadEventObserver implements LensObserver2 {
    public final com.belrorix.camerakit.internal.ResourceKind contentType;
    public final EventSink2<OperationalMetric> analytics;
    public final EventSink2<LongSupplierBase> eventSink;
    public final DurationConverter clock;

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "");
        // Rethrowing instead of swallowing makes an upstream error surface at whoever delivered
        // onError.
        throw sneakyThrow(th);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // The disposable is not kept, so this observer can never cancel its own subscription.
        Intrinsics.checkNotNullParameter(disposable, "");
    }

    @Override
    public final void onNext(Object obj) {
        com.belrorix.camerakit.internal.ResourceKind assetType = com.belrorix.camerakit.internal.ResourceKind.REMOTE_ASSET;
        com.belrorix.camerakit.internal.ResourceKind assetType2 = com.belrorix.camerakit.internal.ResourceKind.DEVICE_DEPENDENT_ASSET;
        com.belrorix.camerakit.internal.ResourceKind assetType3 = com.belrorix.camerakit.internal.ResourceKind.CONTENT;
        LensSourceBase lensSourceBase2 = (LensSourceBase) obj;
        Intrinsics.checkNotNullParameter(lensSourceBase2, "event");
        lensSourceBase2.toString();
        String str = "OMHRREventObserver";
        Intrinsics.checkNotNullParameter(str, "tag");
        // Read once here so all metrics emitted for this one event share a timestamp.
        long convertDuration = this.clock.convertDuration(TimeUnit.MILLISECONDS);
        // Starts carry no outcome, so nothing is recorded until a finish, cache or validation
        // event arrives.
        if (lensSourceBase2 instanceof DownloadStart) {
            return;
        }
        if (lensSourceBase2 instanceof AbstractEventHolder) {
            AbstractEventHolder abstractEventHolder = (AbstractEventHolder) lensSourceBase2;
            // A completed download reports status success, while a DownloadSuccess reports its
            // response code as text (404 becomes the string 404); any other subclass throws.
            if (abstractEventHolder instanceof DownloadEndSuccess) {
                str = "success";
            } else if (abstractEventHolder instanceof DownloadSuccess) {
                str = String.valueOf(((DownloadSuccess) lensSourceBase2).responseCode);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            EventSink2<OperationalMetric> eventSink2 = this.analytics;
            OperationalMetric create = OperationalMetric.FACTORY.create("download_finished", convertDuration);
            create.put("content_type", this.contentType.u);
            create.put("status", str);
            create.put("network_type", RxUtilsKt.networkTypeName(abstractEventHolder.getConfig()));
            eventSink2.accept(create);
            // Latency, size and the download event need the byte count and latency only
            // DownloadEndSuccess carries, so other finishes stop at the counter.
            if (lensSourceBase2 instanceof DownloadEndSuccess) {
                EventSink2<OperationalMetric> eventSink22 = this.analytics;
                TimerMetric timerMetric = new TimerMetric("download_latency", convertDuration, ((DownloadEndSuccess) lensSourceBase2).latencyMillis);
                timerMetric.put("content_type", this.contentType.u);
                timerMetric.put("network_type", RxUtilsKt.networkTypeName(abstractEventHolder.getConfig()));
                eventSink22.accept(timerMetric);
                EventSink2<OperationalMetric> eventSink23 = this.analytics;
                // Size is integer-divided by 1000, so 2,499 bytes reports as 2 and anything under
                // 1,000 bytes reports as 0.
                HistogramMetric histogramMetric = new HistogramMetric("download_size_kb", convertDuration, ((DownloadEndSuccess) lensSourceBase2).byteCount / 1000);
                histogramMetric.put("content_type", this.contentType.u);
                eventSink23.accept(histogramMetric);
                com.belrorix.camerakit.internal.ResourceKind assetType4 = this.contentType;
                // Milliseconds become seconds by dividing by 1000.0 (1,500 becomes 1.5); content
                // downloads go out as lens content events, the two asset kinds as asset events,
                // and any other kind sends nothing to eventSink.
                if (assetType4 == assetType3) {
                    this.eventSink.accept(new LensContentDownload(((AbstractEventHolder) lensSourceBase2).getSource().asset.url, ((double) ((DownloadEndSuccess) lensSourceBase2).latencyMillis) / 1000.0d, ((DownloadEndSuccess) lensSourceBase2).byteCount, false, convertDuration));
                } else if (assetType4 == assetType2 || assetType4 == assetType) {
                    this.eventSink.accept(new LensAssetDownload(((AbstractEventHolder) lensSourceBase2).getSource().asset.url, ((double) ((DownloadEndSuccess) lensSourceBase2).latencyMillis) / 1000.0d, ((DownloadEndSuccess) lensSourceBase2).byteCount, false, convertDuration));
                }
            }
        } else if (lensSourceBase2 instanceof AbstractStateHolder) {
            AbstractStateHolder abstractStateHolder = (AbstractStateHolder) lensSourceBase2;
            // Only the two cache outcomes are accepted; their counter name is the outcome itself,
            // cache_hit or cache_miss.
            if (abstractStateHolder instanceof CacheHit) {
                str = "cache_hit";
            } else if (abstractStateHolder instanceof CacheMiss) {
                str = "cache_miss";
            } else {
                throw new NoWhenBranchMatchedException();
            }
            EventSink2<OperationalMetric> eventSink24 = this.analytics;
            OperationalMetric create2 = OperationalMetric.FACTORY.create(str, convertDuration);
            create2.put("content_type", this.contentType.u);
            eventSink24.accept(create2);
        } else if (lensSourceBase2 instanceof ValidationFailure) {
            EventSink2<OperationalMetric> eventSink25 = this.analytics;
            OperationalMetric create3 = OperationalMetric.FACTORY.create("content_validation_failed", convertDuration);
            create3.put("content_type", this.contentType.u);
            eventSink25.accept(create3);
            com.belrorix.camerakit.internal.ResourceKind assetType5 = this.contentType;
            // Same routing as for downloads: content gives a lens validation failure, the two
            // asset kinds an asset validation failure, other kinds nothing.
            if (assetType5 == assetType3) {
                this.eventSink.accept(new LensValidationFailure(((ValidationFailure) lensSourceBase2).descriptor.asset.url, convertDuration));
            } else if (assetType5 == assetType2 || assetType5 == assetType) {
                this.eventSink.accept(new AssetValidationFailure(((ValidationFailure) lensSourceBase2).descriptor.asset.url, convertDuration));
            }
        }
    }

    /**
     * When bit value 8 is set in i, the clock argument is ignored and the system clock is used; no
     * other bit is read.
     */
    public DownloadEventObserver(com.belrorix.camerakit.internal.ResourceKind assetType, EventSink2 eventSink2, EventSink2 eventSink22, DurationConverter clock2, int i) {
        if ((i & 8) != 0) {
            clock2 = SystemClock2.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(clock2, "clock");
        this.contentType = assetType;
        this.analytics = eventSink2;
        this.eventSink = eventSink22;
        this.clock = clock2;
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is even when
        // it is a checked exception.
        throw (T) thrown;
    }
}
