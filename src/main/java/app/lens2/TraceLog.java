/*
 * Records channel trace events. Each event goes to a java.util.logging Logger at a level chosen
 * from its severity, and, when a positive event limit is given, is also kept in a bounded
 * collection guarded by lock. The constructor records a creation event at once, so a buffered log
 * is never empty.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.LogSeverity;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class TraceLog {
  public static final Logger LOGGER = Logger.getLogger(MessageLogger.class.getName());

  public final TraceTag tag;
  public final Object lock = new Object();
  public final Collection<ChannelTraceEvent> events;
  public int eventCount;

  public TraceLog(TraceTag tag, int traceEventLimit, long channelTime, String description) {
    Intrinsics.checkNotNull(description, "description");
    this.tag = tag;
    // A zero or negative limit leaves events null, so record only logs and isBuffered returns
    // false.
    this.events = traceEventLimit > 0 ? new BoundedDeque(this, traceEventLimit) : null;
    record(new ChannelTraceEvent(description + " created", LogSeverity.CT_INFO, channelTime, null, null));
  }

  public void record(ChannelTraceEvent event) {
    int severityValue = event.severity.ordinal();
    Level level;
    // Severity ordinal 2 maps to FINER, 3 to FINE, and any other ordinal to FINEST.
    if (severityValue == 2) {
      level = Level.FINER;
    } else if (severityValue == 3) {
      level = Level.FINE;
    } else {
      level = Level.FINEST;
    }

    synchronized (lock) {
      Collection<ChannelTraceEvent> events = this.events;
      if (events != null) {
        events.add(event);
      }
    }
    // Logging happens after the lock is released, so the lock is held only for the add.
    logRecord(tag, level, event.description);
  }

  /**
   * The record is built only when the level is loggable, with the tag in brackets before the
   * message. Source class and method are set explicitly, so the record does not infer them from
   * the call stack.
   */
  public static void logRecord(TraceTag tag, Level level, String s) {
    Logger log = LOGGER;
    if (log.isLoggable(level)) {
      LogRecord r = new LogRecord(level, "[" + tag + "] " + s);
      r.setLoggerName(log.getName());
      r.setSourceClassName(log.getName());
      r.setSourceMethodName("log");
      log.log(r);
    }
  }

  public boolean isBuffered() {
    synchronized (lock) {
      return events != null;
    }
  }
}
