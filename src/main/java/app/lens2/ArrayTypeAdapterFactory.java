/*
 * Gson adapter factory for array types. It returns null for any type that is neither a
 * GenericArrayType nor an array Class. Otherwise it gets the component type's adapter from the
 * same Gson and wraps it, along with the raw component class, in an ArrayTypeAdapter.
 */
package app.lens2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class ArrayTypeAdapterFactory implements AdapterFactory {
    @Override
    public <T> TypeAdapter<T> createAdapter(Gson context, TypeToken<T> typeToken) {
        Type type = typeToken.type;
        if(!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class)type).isArray())) {
            return null;
        }
        // For a generic array such as List<String>[] the component is List<String>, which has raw
        // type List. For String[].class the component is String.class.
        Type componentType = type instanceof GenericArrayType ? ((GenericArrayType)type).getGenericComponentType() : ((Class)type).getComponentType();
        TypeAdapter componentAdapter = context.getAdapter(com.google.gson.reflect.TypeToken.get(componentType));
        return new ArrayTypeAdapter<>(context, componentAdapter, com.google.gson.internal.$Gson$Types.getRawType(componentType));
    }
}
