/*
 * Shared stateless BaseSelector instance, built with a null argument.
 */
package app.lens2;

public final class NoOpEvent extends BaseSelector {
    public static final NoOpEvent INSTANCE;

    static {
        INSTANCE = new NoOpEvent();
    }

    public NoOpEvent() {
        super(null);
    }
}
