/*
 * Value holder describing an asset upload: two ids, the file, key and IV bytes, a delete flag and
 * the asset type. Equality and hashing treat the byte arrays by content rather than by reference,
 * so two instances built from separate but equal arrays are equal and hash alike.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

import com.looksery.sdk.domain.RemoteAssetType;

import app.hash.HashUtils;
import app.support.DnMessages;

public final class PendingAssetUpload {
    public final FileUri assetsFile;
    public final RemoteAssetType assetType;
    public final LensId batchId;
    public final boolean deleteAfterUploading;
    public final byte[] encryptionIv;
    public final byte[] encryptionKey;
    public final LensId uuid;

    public PendingAssetUpload(LensId uuid, LensId batchId, FileUri assetsFile, byte[] encryptionKey, byte[] encryptionIv, boolean deleteAfterUploading, RemoteAssetType assetType) {
        this.uuid = uuid;
        this.batchId = batchId;
        this.assetsFile = assetsFile;
        this.encryptionKey = encryptionKey;
        this.encryptionIv = encryptionIv;
        this.deleteAfterUploading = deleteAfterUploading;
        this.assetType = assetType;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        boolean deleteAfterUploading = this.deleteAfterUploading;
        // Starts from the uuid id's hash times 31, folds in the batch id and the file uri through
        // HashUtils.combine, then adds the key and IV content hashes, each after a further
        // multiplication by 31, adds 1231 for a true delete flag or 1237 for false, multiplies by
        // 31 and finally adds the asset type's hash. A null uuid, batchId, assetsFile or assetType
        // throws here, while null arrays hash to 0.
        return this.assetType.hashCode() + ((((Arrays.hashCode(this.encryptionIv) + ((Arrays.hashCode(this.encryptionKey) + HashUtils.combine(this.assetsFile.uri, HashUtils.combine(this.batchId.id, this.uuid.id.hashCode() * 31, 31), 31)) * 31)) * 31) + (deleteAfterUploading ? 1231 : 1237)) * 31);
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PendingAssetUpload)) {
            return false;
        }
        PendingAssetUpload pendingAssetUpload = (PendingAssetUpload) object;
        // Ids and file use null-safe equals, arrays compare element by element, and the asset type
        // is compared by reference.
        return Intrinsics.areEqual(this.uuid, pendingAssetUpload.uuid) && Intrinsics.areEqual(this.batchId, pendingAssetUpload.batchId) && Intrinsics.areEqual(this.assetsFile, pendingAssetUpload.assetsFile) && Arrays.equals(this.encryptionKey, pendingAssetUpload.encryptionKey) && Arrays.equals(this.encryptionIv, pendingAssetUpload.encryptionIv) && this.deleteAfterUploading == pendingAssetUpload.deleteAfterUploading && this.assetType == pendingAssetUpload.assetType;
    }

    @Override // java.lang.Object
    public final String toString() {
        LensId uuid = this.uuid;
        LensId batchId = this.batchId;
        FileUri assetsFile = this.assetsFile;
        String encryptionKey = Arrays.toString(this.encryptionKey);
        String encryptionIv = Arrays.toString(this.encryptionIv);
        boolean deleteAfterUploading = this.deleteAfterUploading;
        RemoteAssetType assetType = this.assetType;
        // The printed form is labelled FromMetadata and shows the element values of both arrays.
        StringBuilder builder = DnMessages.newBuilder("FromMetadata(uuid=");
        builder.append(uuid);
        builder.append(", batchId=");
        builder.append(batchId);
        builder.append(", assetsFile=");
        builder.append(assetsFile);
        builder.append(", encryptionKey=");
        builder.append(encryptionKey);
        builder.append(", encryptionIv=");
        builder.append(encryptionIv);
        builder.append(", deleteAfterUploading=");
        builder.append(deleteAfterUploading);
        builder.append(", assetType=");
        builder.append(assetType);
        builder.append(')');
        return builder.toString();
    }
}
