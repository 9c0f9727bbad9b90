package app.lens2;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Objects;

public final class TimestampAdapter implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(GsonContext gsonContext, TypeToken<T> typeToken) {
        if (typeToken.rawType != Timestamp.class) {
            return null;
        }
        Objects.requireNonNull(gsonContext);
        return new DateTypeAdapter(gsonContext.getAdapter(new TypeToken<>(Date.class)), 1);
    }
}
