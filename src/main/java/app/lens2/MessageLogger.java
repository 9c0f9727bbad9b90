/*
 * Logging contract taking a gRPC channel log level, with either a format string and arguments or a
 * fixed message.
 */
package app.lens2;

public abstract class MessageLogger {
    public abstract void logFormat(io.grpc.ChannelLogger.ChannelLogLevel category, String message, Object... args);

    public abstract void logMessage(io.grpc.ChannelLogger.ChannelLogLevel category, String message);
}
