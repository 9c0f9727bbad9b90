/*
 * Holds the settings of one lens request, including optional launch and serialized byte payloads.
 * equals and hashCode are written out because generated ones would compare the ByteArray fields by
 * reference; here requests with byte-for-byte equal payloads match.
 */
package app.lens2

import com.belrorix.camerakit.internal.ApiLevel
import com.belrorix.camerakit.internal.UserDataAccess

data class FilterRequest(
    val id: LensId,
    val contentUri: AbstractConfig3,
    val isContentArchive: Boolean,
    val apiLevel: ApiLevel,
    val publicApiUserDataAccess: UserDataAccess,
    val watermark: Boolean,
    val async: Boolean,
    val launchData: ByteArray?,
    val serializedData: ByteArray?,
    val renderInfo: RenderInfo,
    val persistentStorageSizeBytes: Int?,
    val underDevelopment: Boolean
) {
    /** The requested lens; FilterInfoFunction.test matches requests by it. */
    val lensId: LensId
        get() = id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FilterRequest

        if (id != other.id) return false
        if (contentUri != other.contentUri) return false
        if (isContentArchive != other.isContentArchive) return false
        if (apiLevel != other.apiLevel) return false
        if (publicApiUserDataAccess != other.publicApiUserDataAccess) return false
        if (watermark != other.watermark) return false
        if (async != other.async) return false
        // contentEquals compares bytes, treating two nulls as equal and null against non-null as
        // unequal. For example, two separate byteArrayOf(1, 2) arrays match.
        if (!launchData.contentEquals(other.launchData)) return false
        if (!serializedData.contentEquals(other.serializedData)) return false
        if (renderInfo != other.renderInfo) return false
        if (persistentStorageSizeBytes != other.persistentStorageSizeBytes) return false
        if (underDevelopment != other.underDevelopment) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field, so field
        // order matters to the result.
        var result = id.id.hashCode()
        result = 31 * result + contentUri.hashCode()
        result = 31 * result + isContentArchive.hashCode()
        result = 31 * result + apiLevel.hashCode()
        result = 31 * result + publicApiUserDataAccess.hashCode()
        result = 31 * result + watermark.hashCode()
        result = 31 * result + async.hashCode()
        // contentHashCode hashes the bytes, so arrays equal under contentEquals hash alike; a null
        // array adds 0.
        result = 31 * result + (launchData?.contentHashCode() ?: 0)
        result = 31 * result + (serializedData?.contentHashCode() ?: 0)
        result = 31 * result + renderInfo.hashCode()
        // Any?.hashCode() gives 0 for null, so null and a size of 0 hash the same, while equals
        // still tells them apart.
        result = 31 * result + persistentStorageSizeBytes.hashCode()
        result = 31 * result + underDevelopment.hashCode()
        return result
    }
}
