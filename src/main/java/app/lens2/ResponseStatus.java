package app.lens2;

/**
 * Written for the URI response family: how a URI data handler's answer to a lens
 * request turned out. The callers name only UNHANDLED (no handler took the request, Loader);
 * ERROR is what a UriErrorResponse carries when its caller gives no status.
 */
public enum ResponseStatus {
    ERROR,
    UNHANDLED
}
