package app.lens2;

/** One step of a PollingThread: false when there is nothing more to poll. */
public interface Poller {
    boolean poll() throws InterruptedException;
}
