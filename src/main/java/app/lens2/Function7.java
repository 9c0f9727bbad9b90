/*
 * Seven-parameter function type whose only inherited contract is ResultHandler3.
 */
package app.lens2;

public interface Function7<P1, P2, P3, P4, P5, P6, P7, R> extends ResultHandler3<R> {
}
