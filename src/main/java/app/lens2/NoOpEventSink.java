/*
 * Shared event sink that discards every LensEvent2 it receives, after failing fast on a null
 * event.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpEventSink implements NotificationListener {
    public static final NoOpEventSink INSTANCE;

    static {
        NoOpEventSink noOpEventSink = new NoOpEventSink();
        INSTANCE = noOpEventSink;
    }

    @Override
    public void accept(LensEvent2 event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }
}
