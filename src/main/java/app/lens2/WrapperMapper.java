/*
 * Singleton function that casts its non-null argument to LensCore and wraps it in a new
 * LensCoreHolder; any other argument type throws ClassCastException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class WrapperMapper extends RenderableLambda implements ExtensionCallback {

    public static final WrapperMapper INSTANCE = new WrapperMapper();

    public WrapperMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new LensCoreHolder((LensCore) it);
    }

}
