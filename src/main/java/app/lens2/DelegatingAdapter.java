/*
 * TypeAdapter whose reads and writes go to a delegate that is set after construction; until then
 * both directions throw IllegalStateException.
 */
package app.lens2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public class DelegatingAdapter<T> extends TypeAdapter<T> {
    /**
     * Must be assigned before the first read or write; it can be set after the adapter has been
     * handed out.
     */
    public TypeAdapter<T> delegate;

    @Override
    public T read(JsonReader reader) throws IOException, MalformedURLException, UnknownHostException {
        // The field is read once into a local, so the null check and the call use the same
        // adapter.
        TypeAdapter<T> delegate2 = delegate;
        if (delegate2 != null) {
            return delegate2.read(reader);
        }
        throw new IllegalStateException();
    }

    @Override
    public void write(JsonWriter jsonWriter, T obj) throws IOException {
        TypeAdapter<T> delegate2 = delegate;
        if (delegate2 != null) {
            delegate2.write(jsonWriter, obj);
            return;
        }
        throw new IllegalStateException();
    }

}
