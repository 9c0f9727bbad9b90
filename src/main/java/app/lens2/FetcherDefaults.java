package app.lens2;

/**
 * The default bodies of {@link Fetcher}'s methods, for fetchers that keep nothing to free.
 */
public final class FetcherDefaults {
    private FetcherDefaults() {
    }

    /** A fetcher without buffers of its own has nothing to release when its seek ends. */
    public static void release(Fetcher fetcher) {
    }
}
