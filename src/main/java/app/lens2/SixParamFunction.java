/*
 * ResultHandler3 for result R, typed by six parameter types P1 to P6.
 */
package app.lens2;

public interface SixParamFunction<P1, P2, P3, P4, P5, P6, R> extends ResultHandler3<R> {
}
