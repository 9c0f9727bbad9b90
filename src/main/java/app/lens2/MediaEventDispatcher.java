/*
 * Fans media-load and period events out to listener entries. Each notify method walks the listener
 * list and, for every entry, builds a task holding this dispatcher, the entry's callback and the
 * event data. postOrRun then runs it on that entry's handler. Load events pass code 0 for started,
 * 1 for canceled and 2 for completed. Period events need mediaPeriodId and pass code 0 for
 * started, 1 for stopped and 2 for prepared.
 */
package app.lens2;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import dispatch.UpstreamDiscardedTask;
import app.executor.DefaultExecutorFactory;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaPeriodId;
import com.google.android.exoplayer2.util.Util;
import playback.LoadErrorTask;

public final class MediaEventDispatcher {
    /**
     * The notify methods cast this to CopyOnWriteArrayList, the type the first constructor stores.
     * The second constructor stores an ExtensionRegistryHolder here instead.
     */
    public final Object listeners;
    public int windowIndex;
    /**
     * Read as a MediaPeriodId by notifyPrepared, notifyStarted and notifyStopped. Each of them
     * throws NullPointerException while it is null.
     */
    public Object mediaPeriodId;
    /**
     * Added to the converted time in adjustPosition.
     */
    public long windowPositionUs;

    public MediaEventDispatcher(CopyOnWriteArrayList<ListenerEntry> copyOnWriteArrayList, int windowIndex, MediaPeriodId periodKey, long windowPositionUs) {
        this.listeners = copyOnWriteArrayList;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = periodKey;
        this.windowPositionUs = windowPositionUs;
    }

    public MediaEventDispatcher(ExtensionRegistryHolder extensionRegistryHolder) {
        // A null holder throws NullPointerException. This constructor leaves windowIndex,
        // mediaPeriodId and windowPositionUs at 0, null and 0.
        if (extensionRegistryHolder != null) {
            this.listeners = extensionRegistryHolder;
            return;
        }
        throw new NullPointerException();
    }

    public final void notifyLoadCanceled(DefaultExecutorFactory loadInfo, MediaLoadData loadData) {
        // A CopyOnWriteArrayList iterator walks a snapshot, so listeners added or removed during
        // dispatch do not change this pass.
        Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            postOrRun(entry.handler, new DispatchRunnable(this, entry.callback, loadInfo, loadData, 1));
        }
    }

    public final void notifyLoadCompleted(DefaultExecutorFactory loadInfo, MediaLoadData loadData) {
        Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            postOrRun(entry.handler, new DispatchRunnable(this, entry.callback, loadInfo, loadData, 2));
        }
    }

    public final void notifyLoadError(DefaultExecutorFactory loadInfo, MediaLoadData loadData, IOException iOException, boolean wasCanceled) {
        Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            // Error events use their own task type, which also carries the IOException and whether
            // the load was canceled.
            postOrRun(entry.handler, new LoadErrorTask(this, entry.callback, loadInfo, loadData, iOException, wasCanceled));
        }
    }

    public final void notifyLoadStarted(DefaultExecutorFactory loadInfo, MediaLoadData loadData) {
        Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            postOrRun(entry.handler, new DispatchRunnable(this, entry.callback, loadInfo, loadData, 0));
        }
    }

    public final void notifyPrepared() {
        MediaPeriodId periodKey = (MediaPeriodId) this.mediaPeriodId;
        // Fails before any listener is notified if no period is set.
        Objects.requireNonNull(periodKey);
        Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            postOrRun(entry.handler, new DispatchTask(this, entry.callback, periodKey, 2));
        }
    }

    public final void notifyStarted() {
        MediaPeriodId periodKey = (MediaPeriodId) this.mediaPeriodId;
        Objects.requireNonNull(periodKey);
        Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            postOrRun(entry.handler, new DispatchTask(this, entry.callback, periodKey, 0));
        }
    }

    public final void notifyStopped() {
        MediaPeriodId periodKey = (MediaPeriodId) this.mediaPeriodId;
        Objects.requireNonNull(periodKey);
        Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            postOrRun(entry.handler, new DispatchTask(this, entry.callback, periodKey, 1));
        }
    }

    public final void notifyUpstreamDiscarded(MediaLoadData loadData) {
        Iterator it = ((CopyOnWriteArrayList) this.listeners).iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            postOrRun(entry.handler, new UpstreamDiscardedTask(this, entry.callback, loadData));
        }
    }

    public final long adjustPosition(long j) {
        // Util.usToMs divides microseconds down to milliseconds.
        long converted = Util.usToMs(j);
        // The sentinel -9223372036854775807 is returned unchanged rather than offset. Otherwise,
        // for example, j = 5000000 gives 5000, and with windowPositionUs 200 the result is 5200.
        if (converted == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        return this.windowPositionUs + converted;
    }

    public final void postOrRun(Handler handler, Runnable runnable) {
        // If the current thread already runs the handler's looper, the runnable runs inline with
        // no post. Otherwise it is queued on the handler. handler must not be null.
        if (handler.getLooper() != Looper.myLooper()) {
            handler.post(runnable);
        } else {
            runnable.run();
        }
    }
}
