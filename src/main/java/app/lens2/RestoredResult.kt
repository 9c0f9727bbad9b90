/*
 * Holds a lens id with restored bytes that may be null, and compares, hashes and prints the array
 * by its content.
 */
package app.lens2

data class RestoredResult(
  val id: LensId,
  val data: ByteArray?
) : ThrowawayBase() {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    if (id != (other as? RestoredResult)?.id) return false
    // Null-aware contentEquals makes two null arrays equal, and contentHashCode gives null data a
    // hash of 0.
    if (!data.contentEquals((other as RestoredResult).data)) return false
    return true
  }

  override fun hashCode(): Int {
    var result = id.id.hashCode()
    result = 31 * result + data.contentHashCode()
    return result
  }

  override fun toString(): String {
    return "Restored(id=$id, data=${data.contentToString()})"
  }

}
