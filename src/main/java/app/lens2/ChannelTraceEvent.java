/*
 * Immutable record of one channel trace entry: a description, a required severity, a timestamp and
 * optional channel and subchannel references. Equality compares all five fields and allows nulls,
 * and hashCode hashes the same five, so equal events hash alike. toString lists each field by
 * name.
 */
package app.lens2;

import com.google.common.base.MoreObjects;

import com.google.common.base.Preconditions;

import java.util.Arrays;

public final class ChannelTraceEvent {

    public final String description;
    public final com.belrorix.camerakit.internal.LogSeverity severity;
    public final long timestampNanos;
    public final io.grpc.InternalWithLogId channelRef;
    public final io.grpc.InternalWithLogId subchannelRef;

    @Override
    public int hashCode() {
        // Boxes the timestamp so that Arrays.hashCode covers all five fields.
        return Arrays.hashCode(new Object[]{this.description, this.severity, Long.valueOf(this.timestampNanos), this.channelRef, this.subchannelRef});
    }

    @Override
    public String toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(ChannelTraceEvent.class.getSimpleName());
        helper.add("description", this.description);
        helper.add("severity", this.severity);
        helper.add("timestampNanos", String.valueOf(this.timestampNanos));
        helper.add("channelRef", this.channelRef);
        helper.add("subchannelRef", this.subchannelRef);
        return helper.toString();
    }

    public ChannelTraceEvent(String description, com.belrorix.camerakit.internal.LogSeverity severity, long timestampNanos, io.grpc.InternalWithLogId channelRef, io.grpc.InternalWithLogId subchannelRef) {
        this.description = description;
        // A null severity throws NullPointerException with the message severity; the other
        // reference fields may be null.
        Preconditions.checkNotNull(severity, "severity");
        this.severity = severity;
        this.timestampNanos = timestampNanos;
        this.channelRef = channelRef;
        this.subchannelRef = subchannelRef;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ChannelTraceEvent)) {
            return false;
        }
        ChannelTraceEvent other = (ChannelTraceEvent) obj;
        // Objects.equal treats two nulls as equal, so events without channel references can still
        // match.
        if (!com.google.common.base.Objects.equal(this.description, other.description) || !com.google.common.base.Objects.equal(this.severity, other.severity) || this.timestampNanos != other.timestampNanos || !com.google.common.base.Objects.equal(this.channelRef, other.channelRef) || !com.google.common.base.Objects.equal(this.subchannelRef, other.subchannelRef)) {
            return false;
        }
        return true;
    }
}
