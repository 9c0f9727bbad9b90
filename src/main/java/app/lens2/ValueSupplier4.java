/*
 * Result handler that can also be asked directly for its value.
 */
package app.lens2;

public interface ValueSupplier4<R> extends ResultHandler3<R> {
    R getValue2();
}
