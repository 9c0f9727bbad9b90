package app.lens2;

/**
 * Times out the queued {@link TimeoutWatchdog}s as their time comes; ends once the queue has
 * stayed empty for a whole idle period (the next scheduled timeout starts a new one).
 */
final class WatchdogThread extends Thread {
    WatchdogThread() {
        super("Okio Watchdog");
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            try {
                TimeoutWatchdog timedOut;
                synchronized (TimeoutWatchdog.class) {
                    timedOut = TimeoutWatchdog.idleLock.awaitTimeout();
                    if (timedOut == TimeoutWatchdog.head) {
                        TimeoutWatchdog.head = null;
                        return;
                    }
                }
                if (timedOut != null) {
                    timedOut.timedOut();
                }
            } catch (InterruptedException ignored) {
                // Looks at the queue again.
            }
        }
    }
}
