/*
 * Stateless singleton CacheBase2 built with a null argument that prints as Unknown.
 */
package app.lens2;

public final class UnknownState extends CacheBase2 {
    public static final UnknownState INSTANCE = new UnknownState();

    public UnknownState() {
        super(null);
    }

    @Override
    public String toString() {
        return "Unknown";
    }
}
