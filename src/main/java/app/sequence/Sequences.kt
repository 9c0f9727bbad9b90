/*
 * Builds sequences from an iterator or a seed, using internal standard library classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sequence

import kotlin.sequences.GeneratorSequence

fun <T> Iterator<T>.asSequence(): Sequence<T> {
    val sequence: Sequence<T> = object : Sequence<T> {
        override fun iterator(): Iterator<T> = this@asSequence
    }
    // The sequence is always a fresh anonymous object, so it is always wrapped, and a second
    // iteration throws IllegalStateException because the iterator can be consumed only once.
    return if (sequence is ConstrainedOnceSequence<*>) sequence else ConstrainedOnceSequence(sequence)
}

fun <T : Any> generateSequence(
        seed: T?,
        nextFunction: (T) -> T?
): Sequence<T> = if (seed == null) EmptySequence else GeneratorSequence({ seed }, nextFunction)
