/*
 * Adapter factory that returns SqlTimeTypeAdapter only when the raw type is exactly java.sql.Time.
 * Every other type, including subclasses, gets null.
 */
package app.lens2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.sql.Time;

public final class TimeTypeAdapterFactory implements AdapterFactory {
    @Override
    public <T> TypeAdapter<T> createAdapter(Gson serializerContext, TypeToken<T> typeToken) {
        if (typeToken.rawType == Time.class) {
            return (TypeAdapter<T>) new SqlTimeTypeAdapter();
        }
        return null;
    }
}
