/*
 * Singleton callback that turns each incoming LensAsset into a new StaticLens; the superclass
 * arguments describe it as a one-argument constructor reference to StaticLens.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class AssetsManifestItemFactory extends TypedBinding implements ExtensionCallback {
    public static final AssetsManifestItemFactory INSTANCE = new AssetsManifestItemFactory();

    public AssetsManifestItemFactory() {
        super(1, StaticLens.class, "<init>", "<init>(Lcom/belrorix/lenses/lens/AssetsManifestItem;)V", 0);
    }

    @Override // app.lens2.ExtensionCallback
    public Object invoke(Object o) {
        LensAsset it = (LensAsset) o;
        // A null argument makes checkNotNullParameter throw before any StaticLens is built.
        Intrinsics.checkNotNullParameter((Object) it, "");
        return new StaticLens(it);
    }
}
