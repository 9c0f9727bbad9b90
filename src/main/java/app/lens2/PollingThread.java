/*
 * Thread that calls poll on its Poller until it returns false, rethrowing an interrupt as
 * IllegalStateException.
 */
package app.lens2;

import java.util.Objects;

public class PollingThread extends Thread {
    public final Poller poller;

    public PollingThread(Poller poller) {
        this.poller = poller;
    }

    @Override
    public void run() {
        Poller poller = this.poller;
        Objects.requireNonNull(poller);
        try {
            while (poller.poll()) {
            }
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
