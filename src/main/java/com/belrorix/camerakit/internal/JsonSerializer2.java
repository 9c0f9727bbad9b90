/*
 * Wraps a JsonSerializer and routes each call to its underlying Gson instance, marking every call
 * as slow for StrictMode and logging a "json" trace. Maps and lists are serialized with explicit
 * type tokens, and a different token is chosen when the collection is empty. Other objects go
 * straight to Gson and are timed with SystemClock and recordElapsed. Parse failures in either
 * fromJson overload go to reportParseError, after which the method returns null.
 */
package com.belrorix.camerakit.internal;

import android.os.StrictMode;
import android.os.SystemClock;

import com.belrorix.dagger.scope.DeprecatedSingleton;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.lens2.TypedListTypeToken;
import app.lens2.MapTypeAdapter;
import app.lens2.StringObjectMap;
import app.lens2.ListTypeToken;
import kotlin.text.Charsets;
import shared.ClockSource;

import shared.SystemClockSource;

@DeprecatedSingleton
public class JsonSerializer2 {

    public final JsonSerializer gson;

    public <TClass> String toJson(TClass obj) {
        StrictMode.noteSlowCall(
                "Serialization is expensive and must not happen on the main thread");
        Tracer.log("json");
        String serialized;
        if (obj instanceof Map<?, ?>) {
            Map<?, ?> map = (Map<?, ?>) obj;
            StrictMode.noteSlowCall("Serialization is expensive and must not happen on the main thread");
            Tracer.log("json");
            // Empty maps use the MapTypeAdapter token and non-empty maps use the StringObjectMap
            // token. Lists below make the same choice between ListTypeToken and
            // TypedListTypeToken.
            if (map.isEmpty()) {
                serialized = gson.toJson(map, new MapTypeAdapter().type);
            } else {
                serialized = gson.toJson(map, new StringObjectMap().type);
            }
        } else if (obj instanceof List<?>) {
            List<?> set = (List<?>) obj;
            StrictMode.noteSlowCall("Serialization is expensive and must not happen on the main thread");
            Tracer.log("json");
            if (set.isEmpty()) {
                serialized = gson.toJson(set, new ListTypeToken().type);
            } else {
                serialized = gson.toJson(set, new TypedListTypeToken().type);
            }
        } else {
            Objects.requireNonNull(gson);
            try {
                // The cast requires the clock to be a SystemClockSource; any other ClockSource
                // fails here with ClassCastException before anything is serialized.
                Objects.requireNonNull((SystemClockSource) gson.clock);
                long startTime = SystemClock.elapsedRealtime();
                serialized = gson.gson.toJson(obj);
                gson.recordElapsed(startTime);
            } catch (UnsupportedOperationException e) {
                throw new UnsupportedOperationException(
                        "Failed to serialize object. (You might be trying to serialize a mock).", e);
            }
        }
        return serialized;
    }

    public <TClass> TClass fromJson(String json, Class<TClass> type) {
        StrictMode.noteSlowCall("Serialization is expensive and must not happen on the main thread");
        Tracer.log("json");
        Objects.requireNonNull(gson);
        Object result = null;
        // A null string skips parsing and returns null without reporting any error.
        if (json != null) {
            try {
                Objects.requireNonNull((SystemClockSource) gson.clock);
                long startTime = SystemClock.elapsedRealtime();
                Object parsed = gson.gson.fromJson(json, type);
                gson.recordElapsed(startTime);
                result = parsed;
            } catch (SerializationException2 | NumberFormatException | StackOverflowError e) {
                gson.reportParseError(type, e, json);
            }
        }
        return (TClass) result;
    }

    public <TClass> TClass fromJson(InputStream json, Class<TClass> type) {
        StrictMode.noteSlowCall("Serialization is expensive and must not happen on the main thread");

        Tracer.log("json");
        // The stream is always decoded as UTF-8, and it is not closed here, so closing it stays
        // the caller's job.
        InputStreamReader reader = new InputStreamReader(json, Charsets.UTF_8);
        Objects.requireNonNull(gson);
        Object result;
        try {
            Objects.requireNonNull((SystemClockSource) gson.clock);
            long startTime = SystemClock.elapsedRealtime();
            result = gson.gson.fromJson(reader, type);
            gson.recordElapsed(startTime);
        } catch (SerializationException2 | NumberFormatException | StackOverflowError e) {
            // A reader offers no input text to quote, so the error report receives a fixed
            // placeholder instead.
            gson.reportParseError(type, e, "N/A from Reader.");
            result = null;
        }
        return (TClass) result;

    }

    /**
     * The wrapped serializer is built from the given adapters, deserializer set and clock source,
     * with null passed as its third argument.
     */
    public JsonSerializer2(Map typeAdapters, Set nullSafeStringDeserializers, ClockSource jsonTransformer) {
        this.gson = new JsonSerializer(typeAdapters, nullSafeStringDeserializers, null, jsonTransformer);
    }
}
