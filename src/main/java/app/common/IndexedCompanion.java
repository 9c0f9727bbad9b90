package app.common;

/**
 * The companion object that several generated classes share; kind tells whose it is.
 */
public final class IndexedCompanion {
    public final int kind;

    public IndexedCompanion(int kind) {
        this.kind = kind;
    }
}
