/*
 * Marker interface for twelve-parameter functions returning R; it adds nothing to ResultHandler3.
 */
package app.lens2;

public interface Function12<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends ResultHandler3<R> {
}
