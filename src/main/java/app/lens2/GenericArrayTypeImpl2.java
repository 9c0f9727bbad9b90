package app.lens2;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import com.belrorix.camerakit.internal.n7_2;

public final class GenericArrayTypeImpl2 implements GenericArrayType, Serializable {
    public final Type componentType;

    public GenericArrayTypeImpl2(Type type) {
        this.componentType = n7_2.a(type);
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
        return n7_2.d(this, (GenericArrayType) o);
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.componentType.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return n7_2.g(this.componentType) + "[]";
    }
}
