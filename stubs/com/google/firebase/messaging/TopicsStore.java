// Stand-in for TopicsStore of Firebase Cloud Messaging, which no registry here serves: the queue of
// serialized topic operations still to be sent.
package com.google.firebase.messaging;

import java.util.ArrayDeque;

public final class TopicsStore {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
}
