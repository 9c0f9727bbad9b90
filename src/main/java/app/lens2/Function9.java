/*
 * Nine-argument function type that only fixes its result type through ResultHandler3.
 */
package app.lens2;

public interface Function9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends ResultHandler3<R> {
}
