package app.lens2;

import java.io.IOException;

// Missing from the first commit; AbstractHttpSource.finishExchange needs it: what its exchange's
// listener is told when a response body ends (OkHttp's StreamAllocation.streamFinished): whether
// the connection may take no new streams, the exchange, the bytes read and the failure, if any.
// The exchange is the codec whose body ended: an Http1Exchange, or the HTTP/2 codec n6_2 (whose
// CountingForwardingSource reports the same way).
public interface ExchangeAllocation {
    void streamFinished(boolean noNewStreams, Object exchange, long bytesRead, IOException e);
}
