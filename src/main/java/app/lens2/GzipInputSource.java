package app.lens2;

import java.io.IOException;
import java.util.zip.GZIPInputStream;

// Missing from the first commit; PublicSuffixList reads "publicsuffixes.gz" through it (okio's
// GzipSource): the gunzipped bytes of the wrapped source. The gzip header is read on the first read.
public final class GzipInputSource implements StreamSource {
    public final StreamSource source;
    public InputStreamSource inflated;

    public GzipInputSource(StreamSource source) {
        this.source = source;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        if (this.inflated == null) {
            try {
                GZIPInputStream in = new GZIPInputStream(com.belrorix.camerakit.internal.MediaUtils.buffered(this.source).inputStream());
                this.inflated = new InputStreamSource(in, this.source.timeout());
            } catch (IOException e) {
                throw GzipInputSource.<RuntimeException>sneakyThrow(e);
            }
        }
        return this.inflated.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public void close() throws IOException {
        if (this.inflated != null) {
            this.inflated.close();
        } else {
            this.source.close();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
