/*
 * Shared INSTANCE of AbstractBase8, built with a null constructor argument.
 */
package app.lens2;

public final class NullLensSource extends AbstractBase8 {
    public static final NullLensSource INSTANCE = new NullLensSource();

    public NullLensSource() {
        super(null);
    }
}
