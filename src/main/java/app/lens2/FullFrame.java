/*
 * Singleton AbstractBase7 value, built with a null argument, that prints as FullFrame.
 */
package app.lens2;

public final class FullFrame extends AbstractBase7 {
    public static final FullFrame INSTANCE = new FullFrame();

    public FullFrame() {
        super(null);
    }

    @Override
    public final String toString() {
        return "FullFrame";
    }
}
