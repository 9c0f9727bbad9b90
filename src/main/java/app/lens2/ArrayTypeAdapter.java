/*
 * Gson adapter that writes a Java array as a JSON array and reads one back, handing each element
 * to an inner element adapter. Writing walks the array through reflection, so any array type can
 * be passed in. Reading first collects elements into a list, because the length is not known until
 * the closing bracket. It then copies them into a new array of the stored element class.
 */
package app.lens2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Array;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;

public final class ArrayTypeAdapter<E> extends TypeAdapter<Object> {
    public static final AdapterFactory FACTORY = new ArrayTypeAdapterFactory();
    public final TypeAdapter<E> b;
    public final Class<E> a;

    public ArrayTypeAdapter(Gson typeRegistry, TypeAdapter<E> typeAdapter, Class<E> cls) {
        // Elements are read and written through a DateTypeAdapter3 built from the registry, the
        // given adapter and the element class, not through the given adapter itself.
        this.b = new DateTypeAdapter3(typeRegistry, typeAdapter, cls);
        this.a = cls;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginArray();
        int length = Array.getLength(obj);
        for (int i = 0; i < length; i++) {
            this.b.write(jsonWriter, (E) Array.get(obj, i));
        }
        jsonWriter.endArray();
    }

    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        // A JSON null gives a null array, not an empty one.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            arrayList.add(this.b.read(jsonReader));
        }
        jsonReader.endArray();
        int size = arrayList.size();
        // The component type comes from the stored class. For example, three elements read give an
        // array of length 3 of that class.
        Object newInstance = Array.newInstance(this.a, size);
        for (int i = 0; i < size; i++) {
            Array.set(newInstance, i, arrayList.get(i));
        }
        return newInstance;
    }
}
