/*
 * Immutable log entry of a timestamp and a non-null message, compared and hashed by both values;
 * toString labels it Log.
 */
package app.lens2;

import app.support.DnMessages;
import kotlin.jvm.internal.Intrinsics;

public final class LogEvent extends AbstractSourceBase {
    public final String message;
    public final long time;

    public LogEvent(long time, String message) {
        super(null);
        // A null message throws here, so message is never null afterwards and hashCode can call it
        // directly.
        Intrinsics.checkNotNullParameter(message, "message");
        this.time = time;
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogEvent)) {
            return false;
        }
        LogEvent logEvent = (LogEvent) obj;
        if (this.time != logEvent.time) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, logEvent.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The long time is folded to an int by xoring its high and low halves and weighted by 31,
        // then the message hash is added; time 5 contributes 155.
        return this.message.hashCode() + (((int) (this.time ^ (this.time >>> 32))) * 31);
    }

    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.builder("Log(time=").append(this.time).append(", message="), this.message, ')');
    }
}
