/*
 * Acts as a success continuation. Given a TopicsSubscriber, it adds an operation tagged "S" for
 * the stored topic to the subscriber's store queue, then registers a fresh completion source under
 * that operation's serialized key in pendingOperations. Finally it asks the subscriber to start
 * syncing and returns the source's task, which completes through that registration. The type
 * argument of the constructor is not kept.
 */
package app.core2;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayDeque;
import java.util.Objects;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.messaging.TopicOperation;
import com.google.firebase.messaging.TopicsStore;
import com.google.firebase.messaging.TopicsSubscriber;

public class TopicSubscriber implements SuccessContinuation {
    public String topic;

    public TopicSubscriber(String token, int type) {
        this.topic = token;
    }

    @Override
    public Task then(Object messaging) {
        final String topic = this.topic;
        TopicsSubscriber syncer = (TopicsSubscriber) messaging;
        Objects.requireNonNull(syncer);
        TopicOperation operation = new TopicOperation("S", topic);
        TopicsStore topicStore = syncer.store;
        // The store is locked while its queue is changed, and pendingOperations has its own lock,
        // so the two updates are separate critical sections.
        synchronized (topicStore) {
            topicStore.queue.add(operation.serialized);
        }
        TaskCompletionSource<Void> responseCallback = new TaskCompletionSource<>();
        // Queue the callback under its serialized operation so it completes when the sync runs.
        synchronized (syncer.pendingOperations) {
            String key = operation.serialized;
            ArrayDeque<TaskCompletionSource<Void>> deque;
            // Repeated subscriptions to the same topic share one key, so their callbacks pile up
            // in one deque in arrival order.
            if (syncer.pendingOperations.containsKey(key)) {
                deque = syncer.pendingOperations.get(key);
            } else {
                deque = new ArrayDeque<>();
                syncer.pendingOperations.put(key, deque);
            }
            deque.add(responseCallback);
        }
        Task task = responseCallback.getTask();
        // Called only after both the queue entry and the callback are in place, so a sync it
        // starts can find both.
        syncer.startSyncIfNeeded();
        return task;
    }
}
