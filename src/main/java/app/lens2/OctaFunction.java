/*
 * ResultHandler3 over R; the eight parameter types add no methods.
 */
package app.lens2;

public interface OctaFunction<P1, P2, P3, P4, P5, P6, P7, P8, R>
        extends ResultHandler3<R> {
}
