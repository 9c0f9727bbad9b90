/*
 * One-argument callback that casts its input to LensCore, hands it to the shared LensCoreMapper2
 * and returns that mapper's result.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensCoreComponentFactory extends RenderableLambda implements ExtensionCallback {
    public LensCoreComponentFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any other argument type fails here with ClassCastException.
        LensCore lensCore = (LensCore) obj;
        String formatSimpleName = ClassNameMessages.formatSimpleName(lensCore, "lensCore", CoreComponent.class, "MultiComponentFactory#");
        LensCoreMapper2 lensCoreMapper2 = LensCoreMapper2.INSTANCE;
        Intrinsics.stringPlus("LOOK:", formatSimpleName);
        return lensCoreMapper2.invoke(lensCore);
    }
}
