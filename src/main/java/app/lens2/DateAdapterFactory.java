package app.lens2;

import java.sql.Date;

public final class DateAdapterFactory implements AdapterFactory {
    @Override
    public <T> ValueAdapter<T> createAdapter(JsonMapper gson, TypeRef<T> typeRef) {
        if (typeRef.rawType == Date.class) {
            return (ValueAdapter<T>) new DateTypeAdapter2();
        }
        return null;
    }
}
