package app.lens2;

public final class CloseableSessionMapper implements Converter2 {

    public static final CloseableSessionMapper INSTANCE = new CloseableSessionMapper();

    public CloseableSessionMapper() {
    }

    @Override
    public Object convert(Object value) {
        ResponseSource session = (ResponseSource) value;

        try {
            DataBuffer buffer = new DataBuffer();
            session.source().readAll(buffer);

            ContentType contentType = session.contentType();
            long contentLength = session.contentLength();

            return new LensResponseBody(contentType, contentLength, buffer);
        } finally {
            session.close();
        }
    }

}
