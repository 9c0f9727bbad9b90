/*
 * Gson adapter factory that returns a SwitchingTypeAdapter for enum types and null for all other
 * types, including bare Enum.
 */
package app.lens2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public final class EnumTypeAdapterFactory implements AdapterFactory {
    @Override
    public <T> TypeAdapter<T> createAdapter(Gson gson, TypeToken<T> type) {
        Class cls = Enum.class;
        Class cls2 = type.rawType;
        if (!cls.isAssignableFrom(cls2) || cls2 == Enum.class) {
            return null;
        }
        // An enum constant with a body is an anonymous subclass, so isEnum is false for it and its
        // superclass is the declaring enum.
        if (!cls2.isEnum()) {
            cls2 = cls2.getSuperclass();
        }
        return new SwitchingTypeAdapter<>(cls2);
    }
}
