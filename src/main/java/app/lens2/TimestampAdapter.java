/*
 * Gson adapter factory that handles only java.sql.Timestamp, building its adapter from Gson's Date
 * adapter.
 */
package app.lens2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Objects;

public final class TimestampAdapter implements AdapterFactory {
    @Override
    public <T> TypeAdapter<T> createAdapter(Gson gsonContext, TypeToken<T> typeToken) {
        // Returning null signals that this factory does not handle the requested type.
        if (typeToken.rawType != Timestamp.class) {
            return null;
        }
        Objects.requireNonNull(gsonContext);
        return new MultiTypeAdapter2(gsonContext.getAdapter(Date.class), 1);
    }
}
