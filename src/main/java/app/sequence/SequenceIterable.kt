/*
 * Wraps any sequence so that it can be used where an Iterable is expected.
 */
package app.sequence

class SequenceIterable(private val sequence: Sequence<*>) : Iterable<Any?>{

    override fun iterator(): Iterator<Any?> = sequence.iterator()

}
