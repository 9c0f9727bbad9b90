/*
 * Callback interface over ResultHandler3 of R that declares no methods of its own.
 */
package app.lens2;

public interface Function5Callback<P1, P2, P3, P4, P5, R>
        extends ResultHandler3<R> {
}
