/*
 * Generic marker interface over two type parameters, F and T, that declares no methods.
 */
package app.lens2;

public interface TypeMapper<F, T> {}
