package app.lens2;

/**
 * Immutable holder for a request, its response and an index.
 */
public final class Tuple3 {

    public final Request request;
    public final r00 response;
    public final int index;

    public Tuple3(Request request, r00 response, int index) {
        this.request = request;
        this.response = response;
        this.index = index;
    }
}
