package app.lens2;

public final class LensResponseBody extends HttpBody {
    // Mode 0 holds a parsed ContentType, mode 1 a raw content type string.
    public final Object value;
    public final long contentLength;
    public final n94 bodySource;
    public final int mode;

    public LensResponseBody(String contentType, long contentLength, n94 source) {
        this.mode = 1;
        this.value = contentType;
        this.contentLength = contentLength;
        this.bodySource = source;
    }

    @Override
    public long getContentLength() {
        switch (mode) {
            case 0:
                return contentLength;
            default:
                return contentLength;
        }
    }

    @Override
    public ContentType getContentType() {
        switch (mode) {
            case 0:
                return (ContentType) this.value;
            default:
                String str = (String) this.value;
                return str != null ? ContentType.parse(str) : null;
        }
    }

    @Override
    public n94 getSource() {
        switch (mode) {
            case 0:
                return bodySource;
            default:
                return bodySource;
        }
    }

    public LensResponseBody(ContentType contentType, long contentLength, n94 source) {
        this.mode = 0;
        this.value = contentType;
        this.contentLength = contentLength;
        this.bodySource = source;
    }
}
