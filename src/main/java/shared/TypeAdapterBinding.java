package shared;

import app.lens2.AdapterFactory;
import app.lens2.ClassAdapterFactory;
import app.lens2.TypeToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

// Missing from the first commit: JsonSerializer binds each registered adapter to its type token, and the date
// adapters to their class (mode 0), as Gson's TypeAdapters.newFactory does for a token and for a class.
public final class TypeAdapterBinding implements AdapterFactory {
    public final TypeToken<?> typeToken;
    public final TypeAdapter<?> adapter;
    public final AdapterFactory classBinding;

    public TypeAdapterBinding(TypeToken<?> typeToken, TypeAdapter<?> adapter) {
        this.typeToken = typeToken;
        this.adapter = adapter;
        this.classBinding = null;
    }

    public TypeAdapterBinding(Class<?> type, TypeAdapter<?> adapter, int mode) {
        this.typeToken = null;
        this.adapter = adapter;
        this.classBinding = new ClassAdapterFactory(type, adapter, mode);
    }

    @Override
    public <T> TypeAdapter<T> createAdapter(Gson gson, TypeToken<T> token) {
        if (this.classBinding != null) {
            return this.classBinding.createAdapter(gson, token);
        }
        return this.typeToken.equals(token) ? (TypeAdapter<T>) this.adapter : null;
    }
}
