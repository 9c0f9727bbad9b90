/*
 * Holds the four values of an uploaded remote asset and, when invoked with an
 * LSCoreManagerWrapper, passes them unchanged to its remoteAssetUploaded method and returns the
 * shared unit value.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.looksery.sdk.LSCoreManagerWrapper;

public final class AssetUploadedAction extends RenderableLambda implements ExtensionCallback {
    public final boolean persistent;
    public final String assetName;
    public final String assetPath;
    public final byte[] assetData;

    public AssetUploadedAction(boolean z, String str, String str2, byte[] bArr) {
        super(1);
        this.persistent = z;
        this.assetName = str;
        this.assetPath = str2;
        this.assetData = bArr;
    }

    public final Object invoke(Object obj) {
        // A receiver of any other type fails this cast, and a null receiver gets past the cast but
        // is rejected by the null check that follows.
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        Intrinsics.checkNotNullParameter(lSCoreManagerWrapper, "$this$postAndAddToDispose");
        lSCoreManagerWrapper.remoteAssetUploaded(this.persistent, this.assetName, this.assetPath, this.assetData);
        return UnitValue.INSTANCE;
    }
}
