/*
 * Forwards channel log messages to TraceLog under the target tag, after mapping each channel level
 * to a java.util.logging level.
 */
package app.lens2;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class LogSink extends MessageLogger {
  public TraceTag target;

  @Override
  public void logMessage(io.grpc.ChannelLogger.ChannelLogLevel level, String msg) {
    Level nativeLevel = LoggerAdapter.toJavaLevel(level);
    if (TraceLog.LOGGER.isLoggable(nativeLevel)) {
      TraceLog.logRecord(target, nativeLevel, msg);
    }
  }

  @Override
  public void logFormat(io.grpc.ChannelLogger.ChannelLogLevel level, String msgFormat, Object... args) {
    Level nativeLevel = LoggerAdapter.toJavaLevel(level);
    // The logger level is checked first, so MessageFormat.format runs only for messages that will
    // actually be logged.
    if (TraceLog.LOGGER.isLoggable(nativeLevel)) {
      TraceLog.logRecord(target, nativeLevel, MessageFormat.format(msgFormat, args));
    }
  }
}
