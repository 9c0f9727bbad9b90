// Stand-in for FirebaseMessaging of Firebase Cloud Messaging (com.google.firebase:firebase-messaging),
// which no registry here serves: a token of this install and the topics it subscribed to.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final String token = UUID.randomUUID().toString();
    private final Set<String> topics = Collections.synchronizedSet(new LinkedHashSet<>());
    private final Task<TopicsSubscriber> topicsSubscriberTask = Tasks.forResult(new TopicsSubscriber(topics));

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** One messaging client for the process's default app, as the real one keeps. */
    public static FirebaseMessaging getInstance(config.ConfigResolver app) {
        return getInstance();
    }

    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    /** Topic names follow the real rule: letters, digits and -_.~% only. */
    public Task<Void> subscribeToTopic(String topic) {
        if (topic == null || !topic.matches("[a-zA-Z0-9-_.~%]{1,900}")) {
            return Tasks.forException(new IllegalArgumentException("Invalid topic name: " + topic));
        }
        // The operation goes through the app's topic continuation, as the real client hands it on.
        return topicsSubscriberTask.onSuccessTask(Runnable::run, new app.core2.TopicSubscriber(topic, 0));
    }

    /** The topics subscribed to so far (what the server would hold). */
    public Set<String> getSubscribedTopics() {
        return new LinkedHashSet<>(topics);
    }
}
