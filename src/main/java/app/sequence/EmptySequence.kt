/*
 * A shared, always-empty sequence whose indexed lookup returns itself.
 */
package app.sequence

internal object EmptySequence : IndexedSequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()

    override fun get(index: Int): Sequence<Nothing> = this
}
