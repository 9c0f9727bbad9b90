/*
 * Two-argument function type returning R that also counts as a Kotlin Function.
 */
package app.lens2;

import kotlin.Function;

public interface BinaryFunction<P1, P2, R> extends Function<R> {
    R apply(P1 p1, P2 p2);
}
