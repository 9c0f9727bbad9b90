/*
 * One Gson TypeAdapter class serving three roles, fixed by which constructor built it: a
 * collection adapter, an enum adapter using SerializedName names, or a wrapper that checks a
 * delegate's result against a class. read and write branch on kind, and payload and target hold
 * different objects for each role.
 */
package app.lens2;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

import com.google.gson.annotations.SerializedName;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SwitchingTypeAdapter<E> extends TypeAdapter {
    /**
     * 0 for collections (payload element adapter, target collection supplier), 1 for enums
     * (payload name-to-constant map, target constant-to-name map), 2 for checked delegation
     * (payload class, target factory).
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public SwitchingTypeAdapter(com.google.gson.Gson context, Type type, TypeAdapter typeAdapter, ValueSupplier2 valueSupplier2) {
        this.kind = 0;
        this.payload = new DateTypeAdapter3(context, typeAdapter, type);
        this.target = valueSupplier2;
    }

    public SwitchingTypeAdapter(Class cls) {
        this.kind = 1;
        this.payload = new HashMap();
        this.target = new HashMap();
        try {
            for (Enum constant : (Enum[]) cls.getEnumConstants()) {
                String name = constant.name();
                // Looks up the public field backing the constant to read its annotation; every
                // enum constant has one, so NoSuchFieldException is treated as impossible.
                SerializedName annotation = cls.getField(name).getAnnotation(SerializedName.class);
                if (annotation != null) {
                    name = annotation.value();
                    // Alternate names are only read, never written. Example: RED with value "red"
                    // and alternate "r" maps both "r" and "red" to RED but writes "red"; a name
                    // already mapped by an earlier constant is overwritten.
                    for (String str : annotation.alternate()) {
                        ((Map) this.payload).put(str, constant);
                    }
                }
                ((Map) this.payload).put(name, constant);
                ((Map) this.target).put(constant, name);
            }
        } catch (NoSuchFieldException e) {
            throw new AssertionError(e);
        }
    }

    public SwitchingTypeAdapter(ClassAdapterFactory factory, Class cls) {
        this.kind = 2;
        this.target = factory;
        this.payload = cls;
    }

    @Override
    public Object read(JsonReader reader) throws IOException, MalformedURLException, UnknownHostException {
        JsonToken nullToken = JsonToken.NULL;
        Collection valueSupplier;
        int i = this.kind;
        if (i == 0) {
            valueSupplier = null;
            if (reader.peek() == nullToken) {
                reader.nextNull();
            } else {
                // Every non-null read gets a new collection from the supplier, while JSON null
                // gives null rather than an empty collection.
                valueSupplier = (Collection) ((ValueSupplier2) this.target).get2();
                reader.beginArray();
                while (reader.hasNext()) {
                    valueSupplier.add(((TypeAdapter) this.payload).read(reader));
                }
                reader.endArray();
            }
            return valueSupplier;
        } else if (i != 1) {
            Object read = ((ClassAdapterFactory) this.target).delegate.read(reader);
            // A null result passes unchecked; otherwise a delegate returning an Integer where
            // String is expected throws "Expected a java.lang.String but was java.lang.Integer".
            if (read == null || ((Class) this.payload).isInstance(read)) {
                return read;
            }
            StringBuilder sb = new StringBuilder("Expected a ");
            sb.append(((Class) this.payload).getName());
            sb.append(" but was ");
            sb.append(read.getClass().getName());
            throw new JsonSyntaxException(sb.toString());
        } else if (reader.peek() == nullToken) {
            reader.nextNull();
            return null;
        } else {
            // A name absent from the map yields null rather than an error.
            return (Enum) ((Map) this.payload).get(reader.nextString());
        }
    }

    @Override
    public void write(JsonWriter writer, Object obj) throws IOException {
        int i = this.kind;
        if (i == 0) {
            Collection collection = (Collection) obj;
            if (collection == null) {
                writer.nullValue();
                return;
            }
            writer.beginArray();
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                ((TypeAdapter) this.payload).write(writer, it.next());
            }
            writer.endArray();
        } else if (i != 1) {
            ((ClassAdapterFactory) this.target).delegate.write(writer, obj);
        } else {
            Enum constant = (Enum) obj;
            // A null constant, or one missing from the map, is written as JSON null.
            writer.value(constant == null ? null : (String) ((Map) this.target).get(constant));
        }
    }
}
