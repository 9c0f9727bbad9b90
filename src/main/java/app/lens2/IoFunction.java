/*
 * Single-method function from T to R that may throw IOException.
 */
package app.lens2;

import java.io.IOException;

public interface IoFunction<T, R> {
    R apply2(T input) throws IOException;
}
