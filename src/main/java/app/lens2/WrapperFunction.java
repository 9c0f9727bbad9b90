/*
 * Singleton one-argument function that requires a non-null LensCore and wraps it in a new
 * LensCoreHolder on each call.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class WrapperFunction extends RenderableLambda implements ExtensionCallback {
    public static final WrapperFunction INSTANCE = new WrapperFunction();

    @Override
    public Object invoke(Object obj) {
        LensCore lensCore = (LensCore) obj;
        Intrinsics.checkNotNullParameter(lensCore, "");
        return new LensCoreHolder(lensCore);
    }

    public WrapperFunction() {
        super(1);
    }
}
