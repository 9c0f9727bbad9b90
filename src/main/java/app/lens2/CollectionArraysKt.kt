/*
 * Copies a collection into an array the way Collection.toArray does, and copes with a collection
 * whose size changes while it is iterated. The array is sized from collection.size, then grown
 * when more elements appear and trimmed when fewer do.
 */
package app.lens2

import java.lang.reflect.Array as ReflectArray

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0)
        return EMPTY_ARRAY

    val iterator = collection.iterator()
    if (iterator.hasNext().not())
        return EMPTY_ARRAY

    var result = arrayOfNulls<Any>(size)
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            // some elements were added after collection size was queried, re-create the array
            if (iterator.hasNext().not()) return result
            // Growth is (n*3+1) ushr 1, so 10 becomes 15. If overflow leaves the new size no
            // larger than n, it jumps to 2147483645, and an array already that big throws
            // OutOfMemoryError.
            var newSize = result.size * 3 + 1
            newSize = newSize ushr 1
            if (newSize <= result.size) {
                if (result.size >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        } else if (iterator.hasNext().not()) {
            // fewer elements than expected, trim the array to the actual count
            return result.copyOf(i)
        }
    }
}

fun toArray(collection: Collection<*>, empty: Array<Any?>): Array<Any?> {
    val size = collection.size
    if (size == 0)
        return empty.also { if (it.isNotEmpty()) it[0] = null }
    val iterator = collection.iterator()
    if (!iterator.hasNext())
        return empty.also { if (it.isNotEmpty()) it[0] = null }
    // A caller array that is large enough is filled in place; otherwise a new array of its
    // component type is made by reflection.
    var result = if (size <= empty.size) empty else ReflectArray.newInstance(empty.javaClass.componentType, size) as Array<Any?>
    var i = 0
    while (true) {
        result[i++] = iterator.next()
        if (i >= result.size) {
            // more elements than expected, grow the array
            if (!iterator.hasNext()) return result
            var newSize = result.size * 3 + 1
            newSize = newSize ushr 1
            if (newSize <= result.size) {
                if (result.size >= 2147483645) throw OutOfMemoryError()
                newSize = 2147483645
            }
            result = result.copyOf(newSize)
        } else if (iterator.hasNext().not()) {
            // The caller's array is not trimmed; instead a null after the last element marks the
            // end, so 3 elements in a 5-slot array set index 3 to null.
            return if (result === empty) {
                // Set the end of collection and return
                empty[i] = null
                empty
            } else {
                result.copyOf(i)
            }
        }
    }
}
