/*
 * Bridges gRPC channel logging onto a TraceLog. Each message goes to the java.util.logging logger
 * when its mapped level is loggable. Messages above DEBUG are also stored as timestamped trace
 * events while the trace log is buffered. logFormat formats only when one of these outputs will
 * use the text.
 */
package app.lens2;

import com.belrorix.camerakit.internal.LogSeverity;
import io.grpc.ChannelLogger.ChannelLogLevel;
import dispatch.SharedUtils;
import trace.TraceEventBuilder;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.logging.Level;

public final class LoggerAdapter extends MessageLogger {
    public final TraceLog traceLog;
    public final EmptyHolder9 clock;

    public LoggerAdapter(TraceLog traceLog, EmptyHolder9 clock) {
        this.traceLog = traceLog;
        // Throws NullPointerException with the message "time" when no clock is given.
        com.google.common.base.Preconditions.checkNotNull(clock, "time");
        this.clock = clock;
    }

    @Override
    public void logMessage(ChannelLogLevel severity, String message) {
        TraceTag logId = traceLog.tag;
        Level level = toJavaLevel(severity);
        if (TraceLog.LOGGER.isLoggable(level)) {
            TraceLog.logRecord(logId, level, message);
        }
        // DEBUG messages are never stored as trace events.
        if (severity != ChannelLogLevel.DEBUG && traceLog.isBuffered()) {
            TraceEventBuilder builder = new TraceEventBuilder();
            builder.description = message;
            int ordinal = severity.ordinal();
            // Using ChannelLogLevel's order, WARNING maps to CT_WARNING, ERROR maps to CT_ERROR,
            // and DEBUG and INFO map to CT_INFO.
            builder.severity = ordinal != 2
                    ? ordinal != 3 ? LogSeverity.CT_INFO : LogSeverity.CT_ERROR
                    : LogSeverity.CT_WARNING;
            // The clock must actually be a NanoClock2, or this cast throws ClassCastException.
            builder.timestampNanos = ((NanoClock2) clock).nanoTime();
            ChannelTraceEvent event = builder.build();
            // Adds under the trace log's lock; when events is null, the event is dropped.
            synchronized (traceLog.lock) {
                Collection<ChannelTraceEvent> events = traceLog.events;
                if (events != null) {
                    events.add(event);
                }
            }
        }
    }

    @Override
    public void logFormat(ChannelLogLevel severity, String messageFormat, Object... args) {
        Level level = toJavaLevel(severity);
        String message = null;
        // When neither the buffer nor the logger will use the text, formatting is skipped and null
        // is passed on, which logMessage never reads in that case.
        if (severity != ChannelLogLevel.DEBUG && traceLog.isBuffered() || TraceLog.LOGGER.isLoggable(level)) {
            message = MessageFormat.format(messageFormat, args);
        }
        logMessage(severity, message);
    }

    public static Level toJavaLevel(ChannelLogLevel severity) {
        int ordinal = severity.ordinal();
        // Both gRPC levels map to fine-grained JUL levels: WARNING to FINER, ERROR to FINE, and
        // DEBUG and INFO to FINEST.
        if (ordinal == 2) {
            return Level.FINER;
        }
        if (ordinal == 3) {
            return Level.FINE;
        }
        return Level.FINEST;
    }

}
