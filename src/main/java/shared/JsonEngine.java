package shared;

import app.lens2.AdapterFactory;
import app.lens2.ExclusionFactory;
import app.lens2.TypeToken;
import app.lens2.ValueFactory;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.belrorix.camerakit.internal.SerializationException2;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Missing from the first commit: JsonSerializer builds its Gson with it, from Gson's own constructor arguments
// in Gson's order, and writes through it. It stands on the served Gson: the excluder and the given factories
// are asked first, in the order given, before Gson's built-in adapters.
public final class JsonEngine {
    public final Gson delegate;

    public JsonEngine(ExclusionFactory excluder, FieldNamingStrategy fieldNamingStrategy,
            Map<Type, ValueFactory<?>> instanceCreators, boolean serializeNulls,
            boolean complexMapKeySerialization, boolean generateNonExecutableJson, boolean htmlSafe,
            boolean prettyPrinting, boolean lenient, boolean serializeSpecialFloatingPointValues,
            LongSerializationPolicy longSerializationPolicy, List<AdapterFactory> factories) {
        GsonBuilder builder = new GsonBuilder();
        builder.setFieldNamingStrategy(fieldNamingStrategy);
        for (Map.Entry<Type, ValueFactory<?>> entry : instanceCreators.entrySet()) {
            ValueFactory<?> creator = entry.getValue();
            builder.registerTypeAdapter(entry.getKey(), (InstanceCreator<Object>) creator::create);
        }
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (complexMapKeySerialization) {
            builder.enableComplexMapKeySerialization();
        }
        if (generateNonExecutableJson) {
            builder.generateNonExecutableJson();
        }
        if (!htmlSafe) {
            builder.disableHtmlEscaping();
        }
        if (prettyPrinting) {
            builder.setPrettyPrinting();
        }
        if (lenient) {
            builder.setLenient();
        }
        if (serializeSpecialFloatingPointValues) {
            builder.serializeSpecialFloatingPointValues();
        }
        builder.setLongSerializationPolicy(longSerializationPolicy);
        final List<AdapterFactory> chain = new ArrayList<>(factories.size());
        chain.addAll(factories);
        builder.registerTypeAdapterFactory(new TypeAdapterFactory() {
            @Override
            public <T> TypeAdapter<T> create(Gson gson, com.google.gson.reflect.TypeToken<T> type) {
                TypeToken<T> token = new TypeToken<>(type.getType());
                for (AdapterFactory factory : chain) {
                    TypeAdapter<T> adapter = factory.createAdapter(gson, token);
                    if (adapter != null) {
                        return adapter;
                    }
                }
                return null;
            }
        });
        // Registered last, Gson asks it first (it reverses the registered factories).
        builder.registerTypeAdapterFactory(excluder);
        this.delegate = builder.create();
    }

    public String toJson(Object value) {
        return this.delegate.toJson(value);
    }

    /** Malformed input comes out as SerializationException2, the syntax error the tree's adapters throw. */
    public <T> T fromJson(String json, Class<T> type) {
        try {
            return this.delegate.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            throw new SerializationException2(e.getMessage(), e.getCause());
        }
    }

    public <T> T fromJson(Reader json, Class<T> type) {
        try {
            return this.delegate.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            throw new SerializationException2(e.getMessage(), e.getCause());
        }
    }

    public JsonWriter newJsonWriter(Writer writer) throws IOException {
        return this.delegate.newJsonWriter(writer);
    }

    /** Writes value as the given type; an I/O failure of the writer comes out as the IOException itself. */
    public void writeValue(Object value, Type type, JsonWriter writer) throws IOException {
        try {
            this.delegate.toJson(value, type, writer);
        } catch (JsonIOException e) {
            if (e.getCause() instanceof IOException) {
                throw (IOException) e.getCause();
            }
            throw e;
        }
    }
}
