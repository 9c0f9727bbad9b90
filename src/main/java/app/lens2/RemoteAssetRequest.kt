/*
 * Carries a remote asset's ids plus an optional encryption key and IV, and gives it value
 * semantics over every field but the asset source. The two byte arrays are hashed, compared and
 * printed by content, so requests built from separate but equal arrays match and can serve as map
 * or set keys.
 */
package app.lens2

import app.assets.AssetSource
import java.util.Arrays

class RemoteAssetRequest(
    val assetSource: AssetSource,
    // Java callers (LensComponentAdapter, MultiFunction2Cases) read the field directly.
    @JvmField
    val assetId: LensId,
    val avatarId: CacheBase2,
    val effectId: CacheBase2,
    val encryptionKey: ByteArray?,
    val encryptionIv: ByteArray?
) {
    // The asset source takes no part in equality or hashing.
    override fun hashCode(): Int {
        // Starts from the id's hash and folds in each later field times 31; a null array adds 0.
        var result = assetId.id.hashCode()
        result = 31 * result + effectId.hashCode()
        result = 31 * result + avatarId.hashCode()
        result = 31 * result + (if (encryptionKey == null) 0 else Arrays.hashCode(encryptionKey))
        result = 31 * result + (if (encryptionIv == null) 0 else Arrays.hashCode(encryptionIv))
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An exact class match is required, so a null or subclass argument returns false.
        if (RemoteAssetRequest::class.java != other?.javaClass) {
            return false
        }
        other as RemoteAssetRequest
        if (assetId != other.assetId) {
            return false
        }
        if (avatarId != other.avatarId) {
            return false
        }
        if (effectId != other.effectId) {
            return false
        }
        // Two null arrays count as equal here; null against any array does not.
        if (!Arrays.equals(encryptionKey, other.encryptionKey)) {
            return false
        }
        if (!Arrays.equals(encryptionIv, other.encryptionIv)) {
            return false
        }
        return true
    }

    override fun toString(): String =
        "RemoteAssetRequest(assetSource=" + assetSource + ", assetId=" + assetId + ", avatarId=" + avatarId +
            ", effectId=" + effectId + ", encryptionKey=" + Arrays.toString(encryptionKey) +
            ", encryptionIv=" + Arrays.toString(encryptionIv) + ')'
}
