/*
 * Media source for a single Uri that exposes one period. It keeps duration, prepared and
 * start-unknown state, and rebuilds a SinglePeriodTimeline whenever that state changes.
 * prepareSourceInternal records the transfer listener and publishes the first timeline.
 * createPeriod builds an ExtractorOutput on a fresh DataSource from loaderFactory. release tears
 * that period down by cancelling its load, shutting down its executor and clearing its handler.
 */
package app.lens2;

import android.net.Uri;
import app.tasks.TaskRunnable;
import java.util.Objects;

public final class MediaSource extends BaseMediaSource {
    public final String customCacheKey;
    public final FilterSource allocator;
    public final Object tag;
    public final EmptyHolder2 loadPolicy;
    public final NoOpSink<?> drmSessionManager;
    public final Uri uri;
    public final int continueLoadingInterval;
    public final NavigatorOwner loaderFactory;
    public long timelineDurationUs;
    public boolean isStartUnknown;
    public Tag transferListener;
    public boolean isPrepared;

    @Override
    public void close() {
    }

    public MediaSource(Uri uri, NavigatorOwner navigatorOwner, FilterSource filterSource, NoOpSink<?> noOpSink, EmptyHolder2 emptyHolder2, String customCacheKey, int continueLoadingInterval, Object tag) {
        this.uri = uri;
        this.loaderFactory = navigatorOwner;
        this.allocator = filterSource;
        this.drmSessionManager = noOpSink;
        this.loadPolicy = emptyHolder2;
        this.customCacheKey = customCacheKey;
        this.continueLoadingInterval = continueLoadingInterval;
        // Starts at the same sentinel that updateSourceInfo treats as carrying no new duration.
        this.timelineDurationUs = -9223372036854775807L;
        this.tag = tag;
    }

    public void updateSourceInfo(long durationUs, boolean prepared, boolean startUnknown) {
        // A sentinel duration keeps the stored one: with 5000000 stored, a call with the sentinel,
        // true, false refreshes the timeline using 5000000.
        if (durationUs == -9223372036854775807L) {
            durationUs = this.timelineDurationUs;
        }
        // Unchanged state returns early, so no duplicate timeline is set.
        if (this.timelineDurationUs == durationUs && this.isPrepared == prepared && this.isStartUnknown == startUnknown) {
            return;
        }
        refreshSourceInfo(durationUs, prepared, startUnknown);
    }

    public final void refreshSourceInfo(long durationUs, boolean prepared, boolean startUnknown) {
        this.timelineDurationUs = durationUs;
        this.isPrepared = prepared;
        this.isStartUnknown = startUnknown;
        setTimeline(new SinglePeriodTimeline(this.timelineDurationUs, this.timelineDurationUs, 0L, 0L, this.isPrepared, false, this.isStartUnknown, null, this.tag));
    }

    @Override
    public void prepareSourceInternal(Tag tag) {
        this.transferListener = tag;
        // Only checks drmSessionManager: a null value throws NullPointerException and a
        // non-NoOpListener6 throws ClassCastException.
        Objects.requireNonNull((NoOpListener6) this.drmSessionManager);
        refreshSourceInfo(this.timelineDurationUs, this.isPrepared, this.isStartUnknown);
    }

    @Override
    public void releaseSourceInternal() {
        Objects.requireNonNull((NoOpListener6) this.drmSessionManager);
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId mediaPeriodId, Allocator allocator, long startPositionUs) {
        DataSource dataSource = this.loaderFactory.getNavigator();
        Tag tag = this.transferListener;
        // transferListener stays null until prepareSourceInternal runs, so periods created earlier
        // get no transfer listener.
        if (tag != null) {
            dataSource.addTransferListener(tag);
        }
        return new ExtractorOutput(this.uri, dataSource, this.allocator.getFilters(), this.drmSessionManager, this.loadPolicy, new DispatchTask3(this.eventDispatcher.listeners, 0, mediaPeriodId, 0L), this, allocator, this.customCacheKey, this.continueLoadingInterval);
    }

    @Override
    public void release(MediaPeriod mediaPeriod) {
        ExtractorOutput extractorOutput = (ExtractorOutput) mediaPeriod;
        // Sinks are touched only after the period is prepared; each is discarded and loses its DRM
        // session and format.
        if (extractorOutput.prepared) {
            for (FormatSink formatSink : extractorOutput.formatSinks) {
                formatSink.discard();
                if (formatSink.drmSession != null) {
                    formatSink.drmSession = null;
                    formatSink.drmFormat = null;
                }
            }
        }
        SingleThreadRunner singleThreadRunner = extractorOutput.runner;
        LoadTask currentTask = singleThreadRunner.currentTask;
        // Any running load is cancelled first; the TaskRunnable is queued before shutdown, which
        // still lets already submitted tasks run.
        if (currentTask != null) {
            currentTask.cancel(true);
        }
        singleThreadRunner.executor.execute(new TaskRunnable(extractorOutput));
        singleThreadRunner.executor.shutdown();
        // A null token removes every pending callback and message on the period's handler.
        extractorOutput.handler.removeCallbacksAndMessages(null);
        extractorOutput.callback = null;
        // The released flag and null callback are set before listeners hear onReleased.
        extractorOutput.released = true;
        extractorOutput.eventDispatcher.onReleased();
    }
}
