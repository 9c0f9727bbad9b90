/*
 * Pairs a cache id with an observable loading-state stream, and compares and hashes on the id
 * alone.
 */
package app.lens2

data class LoadingStateDescriptor(
  val id: CacheBase2,
  val state: Observable<LoadingState>
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    // The state stream is ignored, so equal ids make equal descriptors.
    if (id != (other as? LoadingStateDescriptor)?.id) return false
    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun toString(): String {
    return "LoadingStateDescriptor(id=$id, state=$state)"
  }
}
