package app.lens2;

import android.net.Uri;

import engine.BufferPool;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Missing from the first commit; HttpDataSourceFactory needs it: the HTTP data source it makes. The requests go
 * through ExoPlayer's DefaultHttpDataSource; the transfers are reported to the listeners this meter keeps.
 */
public final class DefaultHttpDataSource extends AbstractTransferMeter {
    public final com.google.android.exoplayer2.upstream.DefaultHttpDataSource source;
    /** The open transfer's spec; null when none is open. */
    public DataSpec dataSpec;

    /** requestProperties holds nothing (see BufferPool), so no default request property is set. */
    public DefaultHttpDataSource(String userAgent, int connectTimeoutMs, int readTimeoutMs,
            boolean allowCrossProtocolRedirects, BufferPool requestProperties) {
        super(true);
        this.source = new com.google.android.exoplayer2.upstream.DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setConnectTimeoutMs(connectTimeoutMs)
                .setReadTimeoutMs(readTimeoutMs)
                .setAllowCrossProtocolRedirects(allowCrossProtocolRedirects)
                .createDataSource();
    }

    /** Reads from offset on; position is the offset's place in the whole resource at the uri. */
    @Override
    public long open2(DataSpec dataSpec) throws IOException {
        transferInitializing(dataSpec);
        long length = source.open(new com.google.android.exoplayer2.upstream.DataSpec.Builder()
                .setUri(dataSpec.uri)
                .setHttpMethod(dataSpec.httpMethod)
                .setUriPositionOffset(dataSpec.position - dataSpec.offset)
                .setPosition(dataSpec.offset)
                .setLength(dataSpec.length)
                .setKey(dataSpec.key)
                .setFlags(dataSpec.flags)
                .setHttpRequestHeaders(dataSpec.httpRequestHeaders)
                .build());
        transferStarted(dataSpec);
        this.dataSpec = dataSpec;
        return length;
    }

    /** Returns -1 at the end of the data. */
    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = source.read(buffer, offset, length);
        if (read > 0) {
            bytesTransferred(read);
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return source.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return source.getResponseHeaders();
    }

    /** Reports the end of the transfer once per successful open. */
    @Override
    public void close() throws IOException {
        try {
            source.close();
        } finally {
            if (dataSpec != null) {
                DataSpec closed = dataSpec;
                dataSpec = null;
                transferEnded(closed);
                sampleBandwidth();
            }
        }
    }
}
