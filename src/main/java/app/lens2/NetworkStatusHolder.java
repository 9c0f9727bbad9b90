package app.lens2;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The session's metrics client: it keeps the events of each kind until the session may send them
 * (its enabled flag is true), then hands each kind's batch to that kind's publisher; the events a
 * publisher hands back (not sent) wait for the next flush. Closing it stops sending.
 */
public final class NetworkStatusHolder implements Closeable {
    public final Map<Class<?>, IterableTransformer<Object>> publishers;
    public final Map<Class<?>, List<Object>> pending = new HashMap<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public volatile boolean enabled;

    public NetworkStatusHolder(Map<Class<?>, ? extends IterableTransformer<?>> publishers, Observable<Boolean> enabled) {
        this.publishers = (Map) publishers;
        disposables.add(enabled.subscribe(value -> {
            this.enabled = value;
            if (value) {
                for (Class<?> type : this.publishers.keySet()) {
                    flush(type);
                }
            }
        }));
    }

    /** Where the events of one kind are reported. */
    public <T> EventSink2<T> sink(Class<T> type) {
        return event -> {
            keep(type, java.util.Collections.singletonList(event));
            if (enabled) {
                flush(type);
            }
        };
    }

    public void flush(Class<?> type) {
        List<Object> batch;
        synchronized (pending) {
            batch = pending.remove(type);
        }
        if (batch != null && !disposables.isDisposed()) {
            // A finished send leaves the client's disposables; one that finishes within subscribe was never added.
            final Disposable[] sending = new Disposable[1];
            sending[0] = publishers.get(type).transform(batch).subscribe(unsent -> keep(type, unsent), Functions.ON_ERROR_MISSING,
                    () -> { if (sending[0] != null) disposables.remove(sending[0]); }, Functions.EMPTY_CONSUMER);
            if (!sending[0].isDisposed()) {
                disposables.add(sending[0]);
            }
        }
    }

    private void keep(Class<?> type, Iterable<?> events) {
        synchronized (pending) {
            List<Object> list = pending.get(type);
            for (Object event : events) {
                if (list == null) {
                    pending.put(type, list = new ArrayList<>());
                }
                list.add(event);
            }
        }
    }

    @Override
    public void close() {
        disposables.dispose();
    }
}
