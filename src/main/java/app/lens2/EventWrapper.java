/*
 * Pairs a business metric with a server event. It takes its timestamp from the metric, and its
 * equality and hash cover both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class EventWrapper implements TimestampSource {
    public final LongSupplierBase businessMetric;
    public final ServerEvent serverEvent;

    public EventWrapper(LongSupplierBase longSupplierBase, ServerEvent serverEvent) {
        this.businessMetric = longSupplierBase;
        this.serverEvent = serverEvent;
    }

    /**
     * Delegates fully to the metric; the server event plays no part in the timestamp.
     */
    public final long getTimestamp() {
        return this.businessMetric.getTimestamp();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventWrapper)) {
            return false;
        }
        EventWrapper eventWrapper = (EventWrapper) obj;
        // areEqual allows either field to be null here.
        if (!Intrinsics.areEqual(this.businessMetric, eventWrapper.businessMetric)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverEvent, eventWrapper.serverEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Unlike equals, this calls hashCode on both fields directly, so it needs both to be
        // non-null.
        return this.serverEvent.hashCode() + (this.businessMetric.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder a2 = DnMessages.newBuilder("Wrapper(businessMetric=");
        a2.append(this.businessMetric);
        a2.append(", serverEvent=");
        a2.append(this.serverEvent);
        a2.append(')');
        return a2.toString();
    }
}
