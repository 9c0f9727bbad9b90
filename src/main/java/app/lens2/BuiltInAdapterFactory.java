// Missing from the first commit; DateTypeAdapter.FACTORY makes it (kind 0, the only kind made).
package app.lens2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.Date;

public final class BuiltInAdapterFactory implements AdapterFactory {
    public final int kind;

    public BuiltInAdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public <T> TypeAdapter<T> createAdapter(Gson configContext, TypeToken<T> typeToken) {
        switch (this.kind) {
            case 0:
                // Kind 0: the adapter for java.util.Date, as DateAdapterFactory is for java.sql.Date.
                if (typeToken.rawType == Date.class) {
                    return (TypeAdapter<T>) new DateTypeAdapter();
                }
                return null;
            default:
                return null;
        }
    }
}
