/*
 * Turns an okhttp ResponseBody into a LensResponseBody by reading the whole body into memory and
 * keeping its content type and length.
 */
package app.lens2;

public final class CloseableSessionMapper implements Converter2 {

    public static final CloseableSessionMapper INSTANCE = new CloseableSessionMapper();

    public CloseableSessionMapper() {
    }

    @Override
    @lombok.SneakyThrows
    public Object convert(Object value) {
        okhttp3.ResponseBody session = (okhttp3.ResponseBody) value;

        try {
            okio.Buffer buffer = new okio.Buffer();
            session.source().readAll(buffer);

            okhttp3.MediaType contentType = session.contentType();
            long contentLength = session.contentLength();

            return new LensResponseBody(contentType, contentLength, buffer);
        } finally {
            // Closed in finally, so the body is released even when reading throws.
            session.close();
        }
    }

}
