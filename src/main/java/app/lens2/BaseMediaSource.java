/*
 * Keeps the shared bookkeeping for a media source that several MediaSourceListeners can prepare
 * and release. The first prepareSource binds the source to the caller's looper and starts
 * prepareSourceInternal. setTimeline stores each timeline and pushes it to every listener, and a
 * listener that prepares later gets the stored one at once. The enabled subset drives onEnabled
 * and onDisabled. When the last listener is released, all state is reset and releaseSourceInternal
 * runs. Request callbacks are kept separately as handler pairs in eventDispatcher.
 */
package app.lens2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource implements RequestChannel {
    /**
     * Listeners that called prepareSource and have not yet called releaseSource; each one receives
     * every timeline.
     */
    public final ArrayList<MediaSourceListener> listeners = new ArrayList<>(1);
    /**
     * Subset of listeners that are enabled; onEnabled and onDisabled fire only when this set moves
     * between empty and non-empty.
     */
    public final HashSet<MediaSourceListener> enabledListeners = new HashSet<>(1);
    public final MediaEventDispatcher eventDispatcher = new MediaEventDispatcher(new CopyOnWriteArrayList(), 0, null, 0L);
    /**
     * Looper of the first preparer; null means unprepared, which makes the next prepareSource act
     * as a first call.
     */
    public Looper looper;
    public Timeline timeline;

    public abstract void prepareSourceInternal(Tag tag);

    public abstract void releaseSourceInternal();

    public final void addEventListener(Handler handler, RequestCallback requestCallback) {
        MediaEventDispatcher mediaEventDispatcher = this.eventDispatcher;
        Objects.requireNonNull(mediaEventDispatcher);
        com.belrorix.camerakit.internal.v_2.v((handler == null || requestCallback == null) ? false : true);
        ((CopyOnWriteArrayList) mediaEventDispatcher.listeners).add(new HandlerListenerPair(handler, requestCallback));
    }

    public final void prepareSource(MediaSourceListener mediaSourceListener, Tag tag) {
        Looper myLooper = Looper.myLooper();
        Looper looper = this.looper;
        com.belrorix.camerakit.internal.v_2.v(looper == null || looper == myLooper);
        Timeline timeline = this.timeline;
        this.listeners.add(mediaSourceListener);
        // First preparer: record its looper, enable it and start preparation; its timeline comes
        // later through setTimeline.
        if (this.looper == null) {
            this.looper = myLooper;
            this.enabledListeners.add(mediaSourceListener);
            prepareSourceInternal(tag);
        } else if (timeline != null) {
            boolean isEmpty = this.enabledListeners.isEmpty();
            this.enabledListeners.add(mediaSourceListener);
            // onEnabled runs only when this listener turns an empty enabled set into a non-empty
            // one.
            if (isEmpty) {
                onEnabled();
            }
            mediaSourceListener.onSourceInfoRefreshed(this, timeline);
        }
    }

    public final void removeEventListener(RequestCallback requestCallback) {
        MediaEventDispatcher mediaEventDispatcher = this.eventDispatcher;
        // CopyOnWriteArrayList iterates a snapshot, so removing inside the loop cannot throw
        // ConcurrentModificationException; every pair whose callback is this same instance is
        // removed.
        for (HandlerListenerPair pair : (CopyOnWriteArrayList<HandlerListenerPair>) mediaEventDispatcher.listeners) {
            if (pair.listener == requestCallback) {
                ((CopyOnWriteArrayList) mediaEventDispatcher.listeners).remove(pair);
            }
        }
    }

    public final void setTimeline(Timeline timeline) {
        // Stored first, so listeners that prepare after this call receive this timeline from
        // prepareSource.
        this.timeline = timeline;
        Iterator<MediaSourceListener> it = this.listeners.iterator();
        while (it.hasNext()) {
            it.next().onSourceInfoRefreshed(this, timeline);
        }
    }

    public void onEnabled() {
    }

    public final void disableSource(MediaSourceListener mediaSourceListener) {
        boolean isEmpty = this.enabledListeners.isEmpty();
        this.enabledListeners.remove(mediaSourceListener);
        // onDisabled runs only when this call empties a set that was non-empty; removing an absent
        // listener or removing from an empty set does nothing.
        if (!isEmpty && this.enabledListeners.isEmpty()) {
            onDisabled();
        }
    }

    public void onDisabled() {
    }

    public final void releaseSource(MediaSourceListener mediaSourceListener) {
        this.listeners.remove(mediaSourceListener);
        // The last listener leaving resets looper, timeline and enabled set, so a later
        // prepareSource calls prepareSourceInternal again.
        if (this.listeners.isEmpty()) {
            this.looper = null;
            this.timeline = null;
            this.enabledListeners.clear();
            releaseSourceInternal();
            return;
        }
        // Other listeners remain, so this one is only disabled.
        disableSource(mediaSourceListener);
    }
}
