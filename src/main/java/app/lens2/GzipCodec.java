/*
 * Codec with the id "gzip" that wraps output streams for GZIP compression and input streams for
 * decompression through java.util.zip.
 */
package app.lens2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class GzipCodec implements Reporter {
    @Override
    public String getId() {
        return "gzip";
    }

    @Override
    public OutputStream wrapStream(OutputStream out) throws IOException {
        return new GZIPOutputStream(out);
    }

    @Override
    public InputStream wrap(InputStream in) throws IOException {
        // GZIPInputStream reads the header at construction, so this throws IOException for input
        // that is not in gzip format.
        return new GZIPInputStream(in);
    }
}
