package com.belrorix.camerakit.internal;

import app.reflect.GenericTypes;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

/** Type helpers of the REST call adapters. */
public final class TypeUtils {
    private TypeUtils() {
    }

    /** The class a type erases to, e.g. Call for Call<List<String>>. */
    public static Class<?> getRawType(Type type) {
        return GenericTypes.getRawType2(type);
    }

    /** The index-th type argument; for a wildcard ("? extends Foo") its upper bound. */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        if (paramType instanceof WildcardType) {
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }
}
