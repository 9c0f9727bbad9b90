/*
 * Implements ParameterizedType as a value built at runtime from a raw type, an optional owner type
 * and a private copy of the type arguments. The constructor rejects invalid combinations up front.
 * Equality is delegated to GenericTypes.typesEqual, so an instance can compare against any
 * ParameterizedType. toString renders the form raw<arg1, arg2>.
 */
package com.belrorix.camerakit.internal;

import app.reflect.GenericTypes;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {

    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type ownerType, Type rawType, Type... typeArguments) {
        // An owner type must be given exactly when the raw type is nested in another class.
        if (rawType instanceof Class<?>) {
            Class<?> rawTypeAsClass = (Class<?>) rawType;
            // A raw class nested in another class needs an owner, and a top-level class must have
            // none. For example, Map.Entry without an owner, or List with one, throws. The check
            // is skipped when rawType is not a Class.
            if ((ownerType == null) != (rawTypeAsClass.getEnclosingClass() == null)) {
                throw new IllegalArgumentException();
            }
        }

        this.ownerType = ownerType;
        this.rawType = rawType;
        // The array is copied before validation, so the caller cannot change the arguments
        // afterwards. Each argument must be non-null and must pass checkTypeArgument.
        this.typeArguments = typeArguments.clone();
        for (Type typeArgument : this.typeArguments) {
            Objects.requireNonNull(typeArgument, "typeArgument == null");
            GenericTypes.checkTypeArgument(typeArgument);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParameterizedType && GenericTypes.typesEqual(this, (ParameterizedType) other);
    }

    @Override
    public int hashCode() {
        // Combines the argument array hash, the raw type hash and the owner hash with XOR,
        // counting a null owner as 0.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public Type getOwnerType() {
        return ownerType;
    }

    @Override
    public Type getRawType() {
        return rawType;
    }

    @Override
    public String toString() {
        // With no arguments, only the raw type is printed, with no angle brackets.
        if (typeArguments.length == 0) return GenericTypes.typeToString(rawType);
        // Reserves about 30 characters per type; for two arguments that is 90. This only sets the
        // initial size.
        StringBuilder result = new StringBuilder(30 * (typeArguments.length + 1));
        result.append(GenericTypes.typeToString(rawType)).append("<").append(GenericTypes.typeToString(typeArguments[0]));
        for (int i = 1; i < this.typeArguments.length; i++) {
            result.append(", ").append(GenericTypes.typeToString(this.typeArguments[i]));
        }
        return result.append(">").toString();
    }
}
