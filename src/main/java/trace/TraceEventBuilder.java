package trace;

import com.belrorix.camerakit.internal.LogSeverity;
import com.google.common.base.Preconditions;

import app.lens2.ChannelTraceEvent;

/**
 * Collects the parts of one channel trace event; description, severity and timestampNanos must be
 * set before build().
 */
public final class TraceEventBuilder {
    public String description;
    public LogSeverity severity;
    public Long timestampNanos;
    public io.grpc.InternalWithLogId subchannelRef;

    public ChannelTraceEvent build() {
        Preconditions.checkNotNull(description, "description");
        Preconditions.checkNotNull(severity, "severity");
        Preconditions.checkNotNull(timestampNanos, "timestampNanos");
        return new ChannelTraceEvent(description, severity, timestampNanos, null, subchannelRef);
    }
}
