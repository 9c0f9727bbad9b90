package app.lens2;

// Missing from the first commit; ExclusionFactory.createAdapter needs it: the adapter of a type that
// one direction excludes. The excluded direction reads a skipped value as null and writes null; the
// other goes to the adapter Gson has for the type, looked up once, on first use.

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class ExclusionAdapter<T> extends TypeAdapter<T> {
    public final ExclusionFactory factory;
    public final boolean skipDeserialize;
    public final boolean skipSerialize;
    public final Gson gson;
    public final TypeToken<T> typeToken;
    public TypeAdapter<T> delegate;

    public ExclusionAdapter(ExclusionFactory factory, boolean skipDeserialize, boolean skipSerialize, Gson gson, TypeToken<T> typeToken) {
        this.factory = factory;
        this.skipDeserialize = skipDeserialize;
        this.skipSerialize = skipSerialize;
        this.gson = gson;
        this.typeToken = typeToken;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        if (this.skipDeserialize) {
            in.skipValue();
            return null;
        }
        return delegate().read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (this.skipSerialize) {
            out.nullValue();
            return;
        }
        delegate().write(out, value);
    }

    public TypeAdapter<T> delegate() {
        TypeAdapter<T> d = this.delegate;
        if (d == null) {
            d = (TypeAdapter<T>) this.gson.getDelegateAdapter(this.factory, com.google.gson.reflect.TypeToken.get(this.typeToken.type));
            this.delegate = d;
        }
        return d;
    }
}
