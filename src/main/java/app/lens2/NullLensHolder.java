/*
 * Shared LensBaseState singleton built with a null value.
 */
package app.lens2;

public final class NullLensHolder extends LensBaseState {

    public static final NullLensHolder INSTANCE = new NullLensHolder();

    public NullLensHolder() {
        super(null);
    }

}
