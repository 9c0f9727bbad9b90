/*
 * An OkHttp ResponseBody over a fixed okio source and length. Its content type is given either as
 * a MediaType or as a string that is parsed on demand. The constructor used decides which form is
 * kept.
 */
package app.lens2;

public final class LensResponseBody extends okhttp3.ResponseBody {
    // Mode 0 holds a parsed ContentType, mode 1 a raw content type string.
    public final Object value;
    public final long contentLength;
    public final okio.BufferedSource bodySource;
    public final int mode;

    public LensResponseBody(String contentType, long contentLength, okio.BufferedSource source) {
        this.mode = 1;
        this.value = contentType;
        this.contentLength = contentLength;
        this.bodySource = source;
    }

    @Override
    public long contentLength() {
        // Both modes return the stored length unchanged; OkHttp reads -1 as an unknown length.
        switch (mode) {
            case 0:
                return contentLength;
            default:
                return contentLength;
        }
    }

    @Override
    public okhttp3.MediaType contentType() {
        switch (mode) {
            case 0:
                return (okhttp3.MediaType) this.value;
            default:
                // The string is parsed again on every call, not cached. A null string gives no
                // content type, and MediaType.parse also returns null for text it cannot parse.
                String str = (String) this.value;
                return str != null ? okhttp3.MediaType.parse(str) : null;
        }
    }

    @Override
    public okio.BufferedSource source() {
        switch (mode) {
            case 0:
                return bodySource;
            default:
                return bodySource;
        }
    }

    public LensResponseBody(okhttp3.MediaType contentType, long contentLength, okio.BufferedSource source) {
        this.mode = 0;
        this.value = contentType;
        this.contentLength = contentLength;
        this.bodySource = source;
    }
}
