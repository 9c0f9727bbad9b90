/*
 * A GenericArrayType value holding one component type. Equality is delegated to Gson's
 * $Gson$Types.equals, so it can equal any GenericArrayType implementation, not only this class.
 * The hash comes from the component alone. toString appends "[]" to the component's name; a
 * String.class component gives "java.lang.String[]".
 */
package app.lens2;

import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    public GenericArrayTypeImpl(Type type) {
        this.componentType = type;
    }

    @Override
    public Type getGenericComponentType() {
        return this.componentType;
    }

    @Override
    public boolean equals(Object obj) {
        // Any non-GenericArrayType, including null, is unequal; otherwise $Gson$Types.equals
        // compares the two types.
        return (obj instanceof GenericArrayType)
                && $Gson$Types.equals(this,
                (GenericArrayType) obj);
    }

    @Override
    public int hashCode() {
        return this.componentType.hashCode();
    }

    @Override
    public String toString() {
        return $Gson$Types.typeToString(this.componentType)
                + "[]";
    }
}
