package app.lens2;

/**
 * Written for the URI response family: a URI data handler's failed answer to a lens
 * request, with a message saying why. Callers build it with the Kotlin default mask: bit 4 leaves
 * the body empty, bit 8 gives status ERROR and bit 16 an empty content type.
 */
public final class UriErrorResponse implements RequestOutcome {
    public final UriRequest2 request;
    public final String message;
    public final byte[] body;
    public final ResponseStatus status;
    public final String contentType;

    public UriErrorResponse(UriRequest2 request, String message, byte[] body, ResponseStatus status, String contentType) {
        this.request = request;
        this.message = message;
        this.body = body;
        this.status = status;
        this.contentType = contentType;
    }

    public UriErrorResponse(UriRequest2 request, String message, byte[] body, ResponseStatus status, String contentType, int mask) {
        this(request, message, (mask & 4) != 0 ? new byte[0] : body, (mask & 8) != 0 ? ResponseStatus.ERROR : status,
                (mask & 16) != 0 ? "" : contentType);
    }
}
