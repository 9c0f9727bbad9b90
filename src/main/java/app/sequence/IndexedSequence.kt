/*
 * A sequence that also gives a sub-sequence for each index.
 */
package app.sequence

interface IndexedSequence<T> : Sequence<T> {
    operator fun get(index: Int): Sequence<T>
}
