/*
 * Carries a request keyed by LensId, holding a uri, body bytes, a method, a content type and
 * string metadata, with equality and hashing over all six fields.
 */
package app.lens2

internal class UriRequest2(
    @JvmField val id: LensId,
    @JvmField val uri: String,
    @JvmField val data: ByteArray,
    @JvmField val method: String,
    @JvmField val contentType: String,
    @JvmField val metadata: Map<String, String>
) {

    /**
     * The body is hashed by content, so equal bytes in distinct arrays give the same hash.
     * metadata uses Map equality, so the order of entries does not matter.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + uri.hashCode()
        result = 31 * result + data.contentHashCode()
        result = 31 * result + method.hashCode()
        result = 31 * result + contentType.hashCode()
        result = 31 * result + metadata.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UriRequest2

        if (id != other.id) return false
        if (uri != other.uri) return false
        if (!data.contentEquals(other.data)) return false
        if (method != other.method) return false
        if (contentType != other.contentType) return false
        if (metadata != other.metadata) return false

        return true
    }

    /**
     * contentToString prints the bytes as a list such as [1, 2] instead of the array's identity.
     */
    override fun toString(): String {
        return "Request(id=$id, uri=$uri, data=${data.contentToString()}, method=$method, contentType=$contentType, metadata=$metadata)"
    }
}
