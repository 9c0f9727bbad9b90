/*
 * Holds a lens id with its persisted bytes, and compares, hashes and prints the array by its
 * content rather than by reference.
 */
package app.lens2

data class PersistenceResult(
  val id: LensId,
  val data: ByteArray
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as PersistenceResult

    if (id != other.id) return false
    // Separate arrays holding the same bytes count as equal.
    if (!data.contentEquals(other.data)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = id.id.hashCode()
    result = 31 * result + data.contentHashCode()
    return result
  }

  override fun toString(): String {
    return "Result(id=$id, data=${data.contentToString()})"
  }

}
