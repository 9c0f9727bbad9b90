/*
 * Stateless BaseMediaItem, shared through the INSTANCE singleton.
 */
package app.lens2;

public final class LensEmpty
    extends BaseMediaItem {

    public static final LensEmpty INSTANCE = new LensEmpty();

    public LensEmpty() {
        super(null);
    }
}
