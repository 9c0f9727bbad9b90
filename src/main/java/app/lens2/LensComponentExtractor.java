/*
 * Kotlin one-argument lambda that casts its argument to LensCore, formats a simple name for it,
 * and returns whatever the WrapperMapper singleton produces for that core.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensComponentExtractor extends RenderableLambda implements ExtensionCallback {

    public LensComponentExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object object) {
        LensCore lensCore = (LensCore) object;
        String name = ClassNameMessages.formatSimpleName(
                lensCore,
                "lensCore",
                CameraRollSource.class,
                "MultiComponentFactory#");
        WrapperMapper mapper = WrapperMapper.INSTANCE;
        Intrinsics.stringPlus("LOOK:", name);
        return mapper.invoke(lensCore);
    }
}
