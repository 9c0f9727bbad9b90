/*
 * Singleton one-argument callback that keys a StaticLens by the decimal string of its
 * manifestItem's hashCode; a null asset is rejected before any work.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class AssetHashKeyer extends RenderableLambda implements ExtensionCallback {
    public static final AssetHashKeyer INSTANCE = new AssetHashKeyer();

    @Override
    public Object invoke(Object obj) {
        StaticLens staticLens = (StaticLens) obj;
        Intrinsics.checkNotNullParameter(staticLens, "asset");

        return String.valueOf(staticLens.manifestItem.hashCode());
    }

    public AssetHashKeyer() {
        super(1);
    }
}
