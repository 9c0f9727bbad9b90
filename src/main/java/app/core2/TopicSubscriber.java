package app.core2;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayDeque;
import java.util.Objects;

import tasks.CompletableTask;
import tasks.ResponseCallback;
import tasks.SuccessContinuation;
import tasks.Task;

import topics.TopicOperation;
import topics.TopicStore;
import topics.TopicSyncer;

public class TopicSubscriber implements SuccessContinuation {
    public String topic;

    /**
     * type is not stored; only the topic is kept.
     */
    public TopicSubscriber(String token, int type) {
        this.topic = token;
    }

    @Override
    public Task subscribe(Object messaging) {
        final String topic = this.topic;
        TopicSyncer syncer = (TopicSyncer) messaging;
        com.google.firebase.messaging.a_2 messagingState = FirebaseMessaging.m;
        Objects.requireNonNull(syncer);
        TopicOperation operation = new TopicOperation("S", topic);
        TopicStore topicStore = syncer.store;
        // The queue is written under the store's lock, so concurrent subscribers append whole
        // entries.
        synchronized (topicStore) {
            topicStore.queue.add(operation.serialized);
        }
        ResponseCallback<Void> responseCallback = new ResponseCallback<>();
        // Queue the callback under its serialized operation so it completes when the sync runs.
        synchronized (syncer.pendingOperations) {
            String key = operation.serialized;
            ArrayDeque<ResponseCallback<Void>> deque;
            // Identical operations share one deque, and their callbacks keep arrival order.
            if (syncer.pendingOperations.containsKey(key)) {
                deque = syncer.pendingOperations.get(key);
            } else {
                deque = new ArrayDeque<>();
                syncer.pendingOperations.put(key, deque);
            }
            deque.add(responseCallback);
        }
        CompletableTask task = responseCallback.task;
        // Sync starts only after the callback is registered, so the sync can find it and complete
        // it.
        syncer.startSyncIfNeeded();
        return task;
    }
}
