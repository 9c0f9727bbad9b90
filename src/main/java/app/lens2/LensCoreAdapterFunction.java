/*
 * Shared function object that casts its argument to LensCore, rejects null, and wraps it in a new
 * MultiTypeDelegate.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensCoreAdapterFunction extends RenderableLambda implements ExtensionCallback {
    public static final LensCoreAdapterFunction INSTANCE = new LensCoreAdapterFunction();

    @Override
    public Object invoke(Object o) {
        // An argument that is not a LensCore fails here with ClassCastException.
        LensCore lensCore = (LensCore) o;
        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
        return new MultiTypeDelegate(lensCore);
    }

    public LensCoreAdapterFunction() {
        super(1);
    }
}
