/*
 * Extends TaskRunner with adding and removing observers typed as io.grpc.Status, and a schedule
 * method that returns a Runnable.
 */
package app.lens2;

public interface TaskScheduler extends TaskRunner {
    void addObserver(io.grpc.Status listener);
    void removeObserver(io.grpc.Status listener);
    Runnable schedule(ConnectionListener senderProcessFactory);
}
