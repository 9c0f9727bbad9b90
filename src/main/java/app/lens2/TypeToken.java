/*
 * Captures a generic type either from the type argument of an anonymous subclass or from a type
 * passed in directly. The type is canonicalized, its raw class is derived and its hash is cached.
 * equals compares the canonical types, so two List<String> tokens made either way are equal.
 */
package app.lens2;

import com.google.gson.internal.$Gson$Types;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    public final int cachedHash;
    public final Class<? super T> rawType;
    public final Type type;

    public TypeToken() {
        Type superclass = getClass().getGenericSuperclass();
        // A direct new TypeToken() has Class as its superclass and carries no type argument.
        // Callers must subclass instead, for example new TypeToken<List<String>>() {}.
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        Type canonical = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
        this.type = canonical;
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(canonical);
        this.cachedHash = this.type.hashCode();
    }

    public TypeToken(Type type2) {
        Objects.requireNonNull(type2);
        this.type = $Gson$Types.canonicalize(type2);
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof TypeToken) && $Gson$Types.equals(this.type, ((TypeToken) o).type);
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
