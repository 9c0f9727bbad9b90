/*
 * Gson adapter factory for Map types. It works out the key and value types, fetches an adapter for
 * each from the given Gson, gets a map supplier from u, and passes all of these, with itself, to
 * MapAdapter. Non-Map types get null, which Gson reads as this factory declining the type.
 */
package app.lens2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Properties;

import dispatch.SharedUtils;

public final class ed1 implements AdapterFactory {
    public final InstanceFactory u;
    public final boolean v;

    @Override
    public <T> com.google.gson.TypeAdapter<T> createAdapter(com.google.gson.Gson c, TypeToken<T> qd) {
        Type type = qd.type;
        if (!Map.class.isAssignableFrom(qd.rawType)) {
            return null;
        }
        Class rawType = com.google.gson.internal.$Gson$Types.getRawType(type);
        Type[] keyAndValueTypes;
        // Properties is handled first and fixed to String keys and String values, skipping the
        // generic resolution.
        if (type == Properties.class) {
            keyAndValueTypes = new Type[]{String.class, String.class};
        } else {
            SharedUtils.checkArgument(Map.class.isAssignableFrom(rawType));
            // Resolves the Map supertype against the declared type; for example, a class extending
            // HashMap<String, Integer> gives key String and value Integer.
            Type mapType = com.google.gson.internal.$Gson$Types.resolve(type, rawType, com.squareup.moshi.internal.Util.getGenericSupertype(type, rawType, Map.class));
            if (mapType instanceof ParameterizedType) {
                keyAndValueTypes = ((ParameterizedType) mapType).getActualTypeArguments();
            } else {
                // A raw Map carries no type arguments, so keys and values fall back to Object.
                keyAndValueTypes = new Type[]{Object.class, Object.class};
            }
        }
        Type keyType = keyAndValueTypes[0];
        // Keys of type boolean or Boolean use TypeAdapters.BOOLEAN_AS_STRING instead of an adapter looked up from c.
        com.google.gson.TypeAdapter keyAdapter = keyType != boolean.class && keyType != Boolean.class ? c.getAdapter(com.google.gson.reflect.TypeToken.get(keyType)) : com.google.gson.internal.bind.TypeAdapters.BOOLEAN_AS_STRING;
        Type valueType = keyAndValueTypes[1];
        com.google.gson.TypeAdapter valueAdapter = c.getAdapter(com.google.gson.reflect.TypeToken.get(valueType));
        // u builds the supplier MapAdapter takes as its constructor, keyed on the same type token.
        ValueSupplier2 constructor = this.u.create(qd);
        return new MapAdapter<>(this, c, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1], valueAdapter, constructor);
    }

    public ed1(InstanceFactory u, boolean v) {
        this.u = u;
        this.v = v;
    }
}
