/*
 * Reimplements a few sequence helpers on internal standard library classes, which the file-level
 * suppression makes reachable. Results are collected eagerly into an ArrayList.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sequence

import kotlin.collections.optimizeReadOnlyList
import kotlin.sequences.FilteringSequence

fun <T : Any> Sequence<T?>.filterNotNull(): Sequence<T> {
    // Passing false makes FilteringSequence drop the elements matching the predicate, so only
    // nulls are removed, and the cast then types the result as non-null.
    return FilteringSequence(this, false) { it == null } as Sequence<T>
}

public fun <T> Sequence<T>.toList(): List<T> {
    // optimizeReadOnlyList may swap an empty or single-element result for a compact list; larger
    // results keep the ArrayList.
    return toMutableList().optimizeReadOnlyList()
}

public fun <T> Sequence<T>.toMutableList(): MutableList<T> {
    val destination = ArrayList<T>()
    for (item in this) destination += item
    return destination
}
