/*
 * Immutable pair of a request channel and a timeline; either may be null.
 */
package app.lens2;

public final class ResultPair {
    public final RequestChannel first;
    public final Timeline second;

    public ResultPair(RequestChannel requestChannel, Timeline timeline) {
        this.first = requestChannel;
        this.second = timeline;
    }
}
