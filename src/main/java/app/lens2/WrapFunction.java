/*
 * Singleton one-argument function that wraps a non-null LensCore in a new LensHolder.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class WrapFunction extends RenderableLambda implements ExtensionCallback {
    public static final WrapFunction INSTANCE = new WrapFunction();

    public WrapFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // Any input other than a LensCore throws ClassCastException.
        LensCore it = (LensCore) o;
        Intrinsics.checkNotNullParameter(it, "it");
        return new LensHolder(it);
    }
}
