package app.lens2;

/** Cache policies of the session's components. */
public final class Caches {

    private Caches() {
    }

    /** Keeps at most {@link #maxSize} entries. */
    public static final class Bounded {
        public final int maxSize;

        public Bounded(int maxSize) {
            this.maxSize = maxSize;
        }
    }
}
