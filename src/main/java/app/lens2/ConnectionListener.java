/*
 * Callback contract for gRPC status events, muting, and start and stop.
 */
package app.lens2;

public interface ConnectionListener {
    void onEvent(io.grpc.Status event);

    void setMuted(boolean muted);

    void start();

    void stop();
}
