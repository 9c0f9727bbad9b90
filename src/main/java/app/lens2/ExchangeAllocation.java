package app.lens2;

import java.io.IOException;

// Missing from the first commit; AbstractHttpSource.finishExchange needs it: what its exchange's
// listener is told when a response body ends (OkHttp's StreamAllocation.streamFinished): whether
// the connection may take no new streams, the exchange, the bytes read and the failure, if any.
public interface ExchangeAllocation {
    void streamFinished(boolean noNewStreams, Http1Exchange exchange, long bytesRead, IOException e);
}
