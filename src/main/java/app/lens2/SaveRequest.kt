/*
 * Wraps a lens id and a byte payload as a request whose equality, hash and text form follow the
 * payload's bytes, not the array reference.
 */
package app.lens2

import java.util.Arrays

class SaveRequest(val id: LensId, val data: ByteArray) :
    BaseRequest3(null)
{
    override fun hashCode(): Int {
        var result = id.id.hashCode()
        // contentHashCode keeps two requests with equal bytes in separate arrays hashing alike,
        // matching the Arrays.equals check below.
        result = 31 * result + data.contentHashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (SaveRequest::class.java != other?.javaClass) {
            return false
        }
        other as SaveRequest
        if (id != other.id) {
            return false
        }
        if (!Arrays.equals(data, other.data)) {
            return false
        }
        return true
    }

    override fun toString(): String {
        return "Save(id=$id, data=${Arrays.toString(data)})"
    }
}
