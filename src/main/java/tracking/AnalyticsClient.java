package tracking;

import events.EventSink;

/**
 * The analytics client that the object graph hands to FirebaseAnalyticsEvents; kind tells which
 * client the graph asked for.
 */
public final class AnalyticsClient implements EventSink {
    public final int kind;

    public AnalyticsClient(int kind) {
        this.kind = kind;
    }
}
