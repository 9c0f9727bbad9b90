// Stand-in for TopicOperation of Firebase Cloud Messaging, which no registry here serves: one
// subscribe ("S") or unsubscribe ("U") of a topic, in the queue's "operation!topic" form.
package com.google.firebase.messaging;

public final class TopicOperation {
    public final String operation;
    public final String topic;
    public final String serialized;

    public TopicOperation(String operation, String topic) {
        this.operation = operation;
        this.topic = topic;
        this.serialized = operation + "!" + topic;
    }
}
