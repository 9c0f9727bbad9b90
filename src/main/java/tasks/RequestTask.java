package tasks;

import app.lens2.Cancelable2;

/**
 * A request handed to the subscribeOn worker: asks the upstream subscription for n more values on
 * the worker's thread.
 */
public final class RequestTask implements Runnable {
    public final Cancelable2 upstream;
    public final long n;

    public RequestTask(Cancelable2 upstream, long n) {
        this.upstream = upstream;
        this.n = n;
    }

    @Override
    public void run() {
        upstream.request(n);
    }
}
