/*
 * Gives back a DateTypeAdapter2 only when the requested raw type is exactly java.sql.Date, and
 * null for every other raw type.
 */
package app.lens2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.sql.Date;

public final class DateAdapterFactory implements AdapterFactory {
    @Override
    public <T> TypeAdapter<T> createAdapter(Gson gson, TypeToken<T> typeRef) {
        if (typeRef.rawType == Date.class) {
            return (TypeAdapter<T>) new DateTypeAdapter2();
        }
        return null;
    }
}
