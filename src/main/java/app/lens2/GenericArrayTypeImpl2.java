/*
 * Gson-compatible generic array type: the component type is canonicalized once on construction,
 * equality is delegated to Gson's structural comparison against any GenericArrayType, and hashing
 * and printing use the component alone.
 */
package app.lens2;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

public final class GenericArrayTypeImpl2 implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl2(Type type) {
        this.componentType = $Gson$Types.canonicalize(type);
    }

    @Override // java.lang.reflect.GenericArrayType
    public Type getGenericComponentType() {
        return this.componentType;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (!(o instanceof GenericArrayType)) {
            return false;
        }
        return $Gson$Types.equals(this, (GenericArrayType) o);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.componentType.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        // Gson formats the component and the brackets are appended, so a String component prints
        // as java.lang.String[].
        return $Gson$Types.typeToString(this.componentType) + "[]";
    }
}
