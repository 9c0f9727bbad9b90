// Stand-in for TopicsSubscriber of Firebase Cloud Messaging, which no registry here serves: a sync
// sends the queued topic operations to the subscriptions that the messaging stand-in holds (the
// server's side) and completes the tasks waiting on each.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class TopicsSubscriber {
    public final TopicsStore store = new TopicsStore();
    public final Map<String, ArrayDeque<TaskCompletionSource<Void>>> pendingOperations = new HashMap<>();
    private final Set<String> subscriptions;

    TopicsSubscriber(Set<String> subscriptions) {
        this.subscriptions = subscriptions;
    }

    public synchronized void startSyncIfNeeded() {
        while (true) {
            String serialized;
            synchronized (store) {
                serialized = store.queue.poll();
            }
            if (serialized == null) return;
            int divider = serialized.indexOf('!');
            String topic = serialized.substring(divider + 1);
            if (serialized.startsWith("S")) {
                subscriptions.add(topic);
            } else {
                subscriptions.remove(topic);
            }
            // Each operation sent completes the oldest task waiting on it.
            TaskCompletionSource<Void> callback = null;
            synchronized (pendingOperations) {
                ArrayDeque<TaskCompletionSource<Void>> waiting = pendingOperations.get(serialized);
                if (waiting != null) {
                    callback = waiting.poll();
                    if (waiting.isEmpty()) pendingOperations.remove(serialized);
                }
            }
            if (callback != null) callback.trySetResult(null);
        }
    }
}
