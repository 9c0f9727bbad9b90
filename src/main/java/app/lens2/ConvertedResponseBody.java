/*
 * OkHttp ResponseBody that keeps only a content type and a length. source() always throws
 * IllegalStateException, so any attempt to read the bytes fails, including through string() or
 * bytes().
 */
package app.lens2;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class ConvertedResponseBody extends ResponseBody {

    public final MediaType contentType;
    public final long contentLength;

    public ConvertedResponseBody(MediaType contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
