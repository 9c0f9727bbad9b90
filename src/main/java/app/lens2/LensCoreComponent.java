/*
 * Function object that casts its argument to LensCore and returns whatever
 * LensCoreAdapterFunction.INSTANCE produces for it.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensCoreComponent extends RenderableLambda implements ExtensionCallback {

    public LensCoreComponent() {
        super(1);
    }

    @Override
    public Object invoke(Object viewModel) {
        // An argument that is not a LensCore throws ClassCastException here.
        LensCore lensCore = (LensCore) viewModel;
        String prefix = ClassNameMessages.formatSimpleName(lensCore, "lensCore", LensComponentType.class, "MultiComponentFactory#");
        LensCoreAdapterFunction coreAdapterFunction = LensCoreAdapterFunction.INSTANCE;
        Intrinsics.stringPlus("LOOK:", prefix);
        return coreAdapterFunction.invoke(lensCore);
    }
}
