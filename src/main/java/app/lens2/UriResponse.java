package app.lens2;

import java.util.Collections;
import java.util.Map;

/**
 * Written for the URI response family: a URI data handler's successful answer to a
 * lens request (emitted on the handler's outputs, read back by the lens), with the request's id and
 * uri, a message (empty on success), the body, its content type and metadata. Callers build it with
 * the Kotlin default mask: bit 32 leaves metadata empty.
 */
public final class UriResponse implements RequestOutcome {
    public final LensId id;
    public final String uri;
    public final String message;
    public final byte[] body;
    public final String contentType;
    public final Map<String, String> metadata;

    public UriResponse(LensId id, String uri, String message, byte[] body, String contentType, Map<String, String> metadata, int mask) {
        this.id = id;
        this.uri = uri;
        this.message = message;
        this.body = body;
        this.contentType = contentType;
        this.metadata = (mask & 32) != 0 ? Collections.<String, String>emptyMap() : metadata;
    }

    /** The empty-bodied success answer to request. */
    public static UriResponse emptySuccess(UriRequest2 request) {
        return new UriResponse(request.id, request.uri, "", new byte[0], request.contentType, null, 32);
    }
}
