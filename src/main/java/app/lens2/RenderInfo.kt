package app.lens2

/**
 * Render information whose zone shape, render order and chain group are always null,
 * so all instances are equal.
 */
class RenderInfo {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    // These checks compare nulls and always pass, so equality depends on class alone.
    if (!java.util.Arrays.equals(null as FloatArray?, null as FloatArray?)) return false
    if (!java.util.Objects.equals(null, null)) return false
    if (!java.util.Objects.equals(null, null)) return false

    return true
  }

  override fun hashCode(): Int {
    // The constant hash is consistent with every two instances being equal.
    return 0
  }

  override fun toString(): String {
    return "RenderInfo(zoneShape=null, renderOrder=null, chainGroup=null)"
  }

  companion object {
    @JvmField
    val EMPTY = RenderInfo()
  }
}
