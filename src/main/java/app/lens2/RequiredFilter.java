/*
 * Singleton lambda mapping a non-null LensAsset to Boolean true exactly when its loadMode is
 * LoadMode.REQUIRED, false otherwise.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class RequiredFilter extends RenderableLambda implements ExtensionCallback {

    public static final RequiredFilter INSTANCE = new RequiredFilter();

    public RequiredFilter() {
        super(1);
    }


    @Override
    public Object invoke(Object obj) {
        LensAsset lensAsset = (LensAsset) obj;
        Intrinsics.checkNotNullParameter(lensAsset, "");
        return Boolean.valueOf(lensAsset.loadMode == com.belrorix.camerakit.internal.LoadMode.REQUIRED);
    }
}
