/*
 * Declares a four-argument function type returning R, extending Kotlin's Function interface.
 */
package app.lens2;

import kotlin.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R> {

    R invoke(
            P1 value1,
            P2 value2,
            P3 value3,
            P4 value4
    );
}
