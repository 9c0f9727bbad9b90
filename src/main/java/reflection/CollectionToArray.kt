package reflection

@JvmField
val EMPTY_ARRAY: Array<Any?> = emptyArray()

/**
 * Copies the elements of the collection into a new array. The array grows or shrinks
 * when the iterator yields more or fewer elements than the reported size.
 */
fun Collection<*>.toArray(): Array<Any?> {
    // The size is only a hint for the first allocation. The loop follows the iterator, so the
    // result holds exactly what was iterated.
    val size = this.size
    if (size != 0) {
        val iterator = iterator()
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // grow by half, capped just below Int.MAX_VALUE
                    var newSize = (next * 3 + 1) ushr 1
                    // Worked growth: next = 10 gives (31 ushr 1) = 15. The unsigned shift keeps
                    // this right while 3 * next + 1 fits in 32 unsigned bits. Past that it wraps
                    // to at most next, so the size is clamped to Int.MAX_VALUE - 2.
                    if (newSize <= next) {
                        if (next >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator ended before the array filled, so trailing unused slots are cut
                    // off.
                    return result.copyOf(next)
                }
                i = next
            }
        }
    }
    // An empty collection, or one whose iterator yields nothing, gets the shared zero-length array
    // and no new allocation.
    return EMPTY_ARRAY
}

/**
 * Copies the elements of the collection into [array] when it is large enough, else into a new
 * array of the same component type. When [array] has room left, a null follows the last element.
 */
@Suppress("UNCHECKED_CAST")
fun Collection<*>.copyToArrayImpl(array: Array<Any?>): Array<Any?> {
    val size = this.size
    if (size != 0) {
        val iterator = iterator()
        if (iterator.hasNext()) {
            // The caller's array is reused only when the reported size fits in it.
            var result = if (size <= array.size) {
                array
            } else {
                // Built with the caller's runtime component type, so the unchecked cast back
                // holds.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            var i = 0
            while (true) {
                val next = i + 1
                result[i] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // grow by half, capped just below Int.MAX_VALUE
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        if (next >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // The caller's array has spare room, so a null marks where the elements end.
                    if (result === array) {
                        array[next] = null
                        return array
                    }
                    return result.copyOf(next)
                }
                i = next
            }
        }
    }
    // No elements: a null in slot 0 marks the end at once.
    if (array.isNotEmpty()) {
        array[0] = null
    }
    return array
}
