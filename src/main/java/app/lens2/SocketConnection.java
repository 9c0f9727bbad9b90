package app.lens2;

/**
 * Missing from the first commit; DeferredTask (its socket-write case) and PumpTask need it: the
 * connection whose buffered writes go, under lock, from buffer to sink; a failed write goes to listener.
 */
public final class SocketConnection {
    public final Object lock = new Object();
    public final Buffer buffer = new Buffer();
    public boolean writeOpen;
    public boolean flushOpen;
    public RawSink sink;
    public ErrorListener listener;
}
