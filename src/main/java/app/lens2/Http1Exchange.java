package app.lens2;

// Missing from the first commit; AbstractHttpSource needs it (EofAwareSource and FixedLengthSource
// name it InputChannel and Http1Codec, ChunkedSink Connection): OkHttp's HTTP/1.1 codec as its
// body sources and sinks see it: the response source, the request sink, the allocation told when
// a body ends, the state (3 the request written, 5 reading the response body, 6 closed) and
// detachTimeout.
public class Http1Exchange {
    public BufferedSource source;
    public Object sink;
    public Object listener;
    public int state;

    /**
     * Takes the socket's timeout away from the body's forwarding timeout: the forwarding timeout
     * gets the timeout that never expires, and the old one loses its deadline and timeout.
     */
    public void detachTimeout(ForwardingTimeout timeout) {
        Timeout oldDelegate = timeout.delegate;
        timeout.delegate = Timeout.NONE;
        oldDelegate.d();
        oldDelegate.a();
    }
}
