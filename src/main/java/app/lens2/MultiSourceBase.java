/*
 * Base for a media source that owns several child sources, keyed by an id of type T, and applies
 * its own lifecycle to them. prepareChildSource registers a child with a per-child caller and
 * ChildEventListener, stores the three in childSources and prepares the child. onEnabled,
 * onDisabled, close and releaseSourceInternal then walk every stored child. Each
 * ChildEventListener relays one child's events to this source's listeners. It first maps the
 * period id through mapMediaPeriodId and keeps its dispatcher's window index and period id
 * current. eventHandler must be set before any child is prepared.
 */
package app.lens2;

import android.os.Handler;

import com.belrorix.camerakit.internal.v_2;

import java.io.IOException;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import app.executor.DefaultExecutorFactory;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.util.Util;

public abstract class MultiSourceBase<T> extends BaseMediaSource {

    /**
     * Keyed by child id. Each ConfigBundle holds the child source (primary), the caller it was
     * prepared with (secondary) and its event listener (tertiary).
     */
    public final HashMap<T, ConfigBundle> childSources = new HashMap<>();

    /**
     * Handler on which child event listeners are registered; prepareChildSource throws
     * NullPointerException while it is null.
     */
    public Handler eventHandler;

    /**
     * Passed to every child's prepareSource call.
     */
    public Tag tag;

    /**
     * Each callback first calls maybeUpdateEventDispatcher and drops the event when that returns
     * false.
     */
    public final class ChildEventListener implements RequestCallback {

        public final T id;

        public MediaEventDispatcher eventDispatcher;

        public ChildEventListener(T id) {
            this.id = id;
            // Starts at window 0 with no period id and offset 0, built on the parent dispatcher's
            // listener list.
            this.eventDispatcher = new MediaEventDispatcher((CopyOnWriteArrayList) MultiSourceBase.this.eventDispatcher.listeners, 0, null, 0L);
        }

        public final MediaLoadData adjustTimeRange(MediaLoadData mediaLoadDataOriginal) {
            long startTime = mediaLoadDataOriginal.mediaStartTimeMs;
            long endTime = mediaLoadDataOriginal.mediaEndTimeMs;
            if (startTime == mediaLoadDataOriginal.mediaStartTimeMs && endTime == mediaLoadDataOriginal.mediaEndTimeMs) {
                return mediaLoadDataOriginal;
            }
            return new MediaLoadData(mediaLoadDataOriginal.dataType, mediaLoadDataOriginal.trackType, mediaLoadDataOriginal.trackFormat, mediaLoadDataOriginal.trackSelectionReason, mediaLoadDataOriginal.trackSelectionData, startTime, endTime);
        }

        /**
         * Returns false when mapMediaPeriodId turns a non-null period id into null, and the caller
         * then drops the event. Otherwise the dispatcher is rebuilt only when the window index or
         * mapped period id differs. Example: events for window 0 and then window 2 cause one
         * rebuild, and a second event for window 2 reuses that dispatcher.
         */
        public final boolean maybeUpdateEventDispatcher(int windowIndex, MediaPeriodId mediaPeriodId) {
            // A null period id skips the mapping and stays null in the dispatcher.
            if (mediaPeriodId != null) {
                mediaPeriodId = MultiSourceBase.this.mapMediaPeriodId(this.id, mediaPeriodId);
                if (mediaPeriodId == null) {
                    return false;
                }
            }
            MediaEventDispatcher dispatcher = this.eventDispatcher;
            if (dispatcher.windowIndex != windowIndex || !Util.areEqual((MediaPeriodId) dispatcher.mediaPeriodId, mediaPeriodId)) {
                this.eventDispatcher = new MediaEventDispatcher((CopyOnWriteArrayList) MultiSourceBase.this.eventDispatcher.listeners, windowIndex, mediaPeriodId, 0L);
            }
            return true;
        }

        @Override
        public void onCancel(int windowIndex, MediaPeriodId mediaPeriodId) {
            // The requireNonNull check makes this callback throw NullPointerException when it is
            // called with a null period id; onCreate has the same requirement.
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                Objects.requireNonNull((MediaPeriodId) this.eventDispatcher.mediaPeriodId);
                this.eventDispatcher.notifyPrepared();
            }
        }

        @Override
        public void onCreate(int windowIndex, MediaPeriodId mediaPeriodId) {
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                Objects.requireNonNull((MediaPeriodId) this.eventDispatcher.mediaPeriodId);
                this.eventDispatcher.notifyStarted();
            }
        }

        @Override
        public void onAttempt(int windowIndex, MediaPeriodId mediaPeriodId) {
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                this.eventDispatcher.notifyStopped();
            }
        }

        @Override
        public void onRequestAborted(int windowIndex, MediaPeriodId mediaPeriodId, DefaultExecutorFactory loadEventInfo, MediaLoadData mediaLoadData) {
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                this.eventDispatcher.notifyLoadCanceled(loadEventInfo, adjustTimeRange(mediaLoadData));
            }
        }

        @Override
        public void onRequestFailed(int windowIndex, MediaPeriodId mediaPeriodId, DefaultExecutorFactory loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                this.eventDispatcher.notifyLoadError(loadEventInfo, adjustTimeRange(mediaLoadData), error, wasCanceled);
            }
        }

        @Override
        public void onRequestFinished(int windowIndex, MediaPeriodId mediaPeriodId, DefaultExecutorFactory loadEventInfo, MediaLoadData mediaLoadData) {
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                this.eventDispatcher.notifyLoadCompleted(loadEventInfo, adjustTimeRange(mediaLoadData));
            }
        }

        @Override
        public void onRequestStarted(int windowIndex, MediaPeriodId mediaPeriodId, DefaultExecutorFactory loadEventInfo, MediaLoadData mediaLoadData) {
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                this.eventDispatcher.notifyLoadStarted(loadEventInfo, adjustTimeRange(mediaLoadData));
            }
        }

        @Override
        public void onData(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
            if (maybeUpdateEventDispatcher(windowIndex, mediaPeriodId)) {
                this.eventDispatcher.notifyUpstreamDiscarded(adjustTimeRange(mediaLoadData));
            }
        }
    }

    @Override
    public void onEnabled() {
        // Each child gets this source's caller added to its enabled set. The looper must already
        // be set on every child, or requireNonNull throws.
        for (ConfigBundle bundle : this.childSources.values()) {
            RequestChannel primary = bundle.primary;
            MediaSourceListener caller = bundle.secondary;
            BaseMediaSource source = (BaseMediaSource) primary;
            Objects.requireNonNull(source.looper);
            // Enables the child source, starting it if it had no enabled callers yet.
            boolean wasDisabled = source.enabledListeners.isEmpty();
            source.enabledListeners.add(caller);
            if (wasDisabled) {
                source.onEnabled();
            }
        }
    }

    @Override
    public void close() {
        for (ConfigBundle bundle : this.childSources.values()) {
            bundle.primary.close();
        }
    }

    @Override
    public void onDisabled() {
        // Each child is disabled only for the caller it was prepared with.
        for (ConfigBundle bundle : this.childSources.values()) {
            ((BaseMediaSource) bundle.primary).disableSource(bundle.secondary);
        }
    }

    @Override
    public void releaseSourceInternal() {
        // Each child is released and its listener removed; the map is emptied afterwards, so the
        // same ids can be prepared again.
        for (ConfigBundle bundle : this.childSources.values()) {
            ((BaseMediaSource) bundle.primary).releaseSource(bundle.secondary);
            ((BaseMediaSource) bundle.primary).removeEventListener(bundle.tertiary);
        }
        this.childSources.clear();
    }

    /**
     * The condition passed to v_2.v is that id is not yet in childSources. The listener is
     * registered before prepareSource is called, so it is in place for anything the child reports
     * while preparing.
     */
    public final void prepareChildSource(T id, RequestChannel source) {
        v_2.v(!this.childSources.containsKey(id));
        ConsumerAdapter caller = new ConsumerAdapter(this, id);
        ChildEventListener childEventListener = new ChildEventListener(id);
        this.childSources.put(id, new ConfigBundle(source, caller, childEventListener));
        Handler handler = this.eventHandler;
        Objects.requireNonNull(handler);
        BaseMediaSource childSource = (BaseMediaSource) source;
        childSource.addEventListener(handler, childEventListener);
        childSource.prepareSource(caller, this.tag);
        // When this source has no enabled listeners, the new child is disabled for its caller
        // right after preparation, so it matches the parent's disabled state.
        if (enabledListeners.isEmpty()) {
            childSource.disableSource(caller);
        }
    }

    /**
     * Hook for subclasses to translate a child's period id; the default returns the id unchanged.
     * Returning null makes ChildEventListener drop the event.
     */
    public MediaPeriodId mapMediaPeriodId(T id, MediaPeriodId mediaPeriodId) {
        return mediaPeriodId;
    }

    /**
     * Subclasses implement this to handle a new timeline from the child registered under id.
     */
    public abstract void onChildSourceInfoRefreshed(T id, RequestChannel source, Timeline timeline);
}
