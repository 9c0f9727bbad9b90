/*
 * Handles the outcome of one asset upload for a RemoteAssetsProcessor, keyed by uuid. Kind 0
 * treats the value as a result and reports success only when it is a DefaultLensState2. Any other
 * kind treats the value as a Throwable and reports failure.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class AssetUploadCallback implements ValueConsumer {
    public final int kind;
    public final RemoteAssetsProcessor owner;
    public final String uuid;

    public AssetUploadCallback(String str, RemoteAssetsProcessor remoteAssetsProcessor, int kind) {
        this.kind = kind;
        this.uuid = str;
        this.owner = remoteAssetsProcessor;
    }

    @Override
    public final void accept(Object obj) {
        // kind is fixed at construction, so one instance serves only the success path or only the
        // failure path.
        switch (kind) {
            case 0:
                String uuid = this.uuid;
                RemoteAssetsProcessor owner = this.owner;
                Object baseResults = obj;
                Intrinsics.checkNotNullParameter(uuid, "$uuid");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Any other result type returns without calling finishUpload.
                if (baseResults instanceof DefaultLensState2) {
                    RemoteAssetsProcessor.finishUpload$default(
                        owner,
                        true,
                        uuid,
                        null,
                        null,
                        12
                    );
                }
                return;

            default:
                uuid = this.uuid;
                owner = this.owner;
                // The cast throws ClassCastException if the failure path receives a value that is
                // not a Throwable.
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(uuid, "$uuid");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.stringPlus("Failed to upload asset ", uuid);
                RemoteAssetsProcessor.finishUpload$default(owner, false, uuid, null, null, 12);
                break;
        }
    }
}
