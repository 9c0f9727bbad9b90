/*
 * Creates a value of type T for the given reflective Type.
 */
package app.lens2;

import java.lang.reflect.Type;

public interface ValueFactory<T> {
    T create(Type type);
}
