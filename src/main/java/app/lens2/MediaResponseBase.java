package app.lens2;

import java.util.Map;

/**
 * A lens's remote request answered: the request it answers and the reply's status, uri, content
 * type, encoding, body and metadata. MediaResponse is the successful one.
 */
public abstract class MediaResponseBase {
    // The marker argument of the Kotlin base's synthetic constructor; unused.
    public MediaResponseBase(Object marker) {
    }

    public abstract LensId getRequestId();

    public abstract String getUri();

    public abstract int getStatus();

    public abstract String getContentType();

    public abstract String getEncoding();

    public abstract byte[] getBody();

    public abstract Map<String, String> getMetadata();
}
