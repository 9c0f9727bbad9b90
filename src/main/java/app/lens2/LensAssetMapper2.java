/*
 * Two-kind mapping over lens assets, chosen by classId. Kind 0 turns a Lens2 into an Observable
 * over its assets, flat-mapped through a CallbackDispatcher that holds the provider and lens. Any
 * other kind passes one LensAsset to the provider's fileLoader and maps the result through a
 * CallbackDispatcher that holds the provider and asset.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensAssetMapper2 implements IoFunction {
    public final int classId;
    public final ResourceProvider provider;

    public LensAssetMapper2(ResourceProvider resourceProvider, int i) {
        this.classId = i;
        this.provider = resourceProvider;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.classId) {
            case 0:
                ResourceProvider resourceProvider = this.provider;
                Lens2 lens = (Lens2) obj;
                Intrinsics.checkNotNullParameter(resourceProvider, "this$0");
                Intrinsics.checkNotNullParameter(lens, "lens");
                return Observable.fromIterable(lens.assets).flatMap(new CallbackDispatcher(resourceProvider, lens));
            default:
                ResourceProvider assetProvider = this.provider;
                LensAsset asset = (LensAsset) obj;
                Intrinsics.checkNotNullParameter(assetProvider, "this$0");
                Intrinsics.checkNotNullParameter(asset, "asset");
                // fileLoader is cast to d2_2, so any other type throws ClassCastException.
                return ((com.belrorix.camerakit.internal.d2_2) assetProvider.fileLoader).b(asset).map(new CallbackDispatcher(assetProvider, asset));
        }
    }
}
