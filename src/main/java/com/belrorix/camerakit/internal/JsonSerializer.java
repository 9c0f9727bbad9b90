/*
 * Builds a JsonEngine from per-type adapters and adapter factories, then serializes objects to
 * JSON strings while timing each call. toJson reads the start time from
 * SystemClock.elapsedRealtime, writes through a JsonWriter over a StringWriter, and passes the
 * start to recordElapsed, which adds the elapsed milliseconds to totalDurationMs. reportParseError
 * is separate from toJson: it wraps a parse failure and forwards it to the error listener when one
 * was given. The clock must be a SystemClockSource, because both timing methods cast it before
 * reading the time.
 */
package com.belrorix.camerakit.internal;

import android.os.SystemClock;

import com.belrorix.framework.annotations.test.KeepForTests;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import app.lens2.AdapterFactory;
import shared.ClockSource;
import app.lens2.DateTypeAdapter3;
import app.lens2.ErrorListener2;
import shared.JsonEngine;
import app.lens2.ParserConfig;
import shared.SystemClockSource;
import com.google.gson.TypeAdapter;
import shared.TypeAdapterBinding;
import app.lens2.TypeToken;
import dispatch.SharedUtils;

@KeepForTests
@Deprecated
public final class JsonSerializer {
    /**
     * Running total in milliseconds across every recordElapsed call, including each successful
     * toJson; an AtomicLong keeps concurrent adds from losing counts.
     */
    public final AtomicLong totalDurationMs = new AtomicLong(0);
    public final JsonEngine gson;
    public final ErrorListener2 errorReporter;
    /**
     * Used only in a SystemClockSource cast; a different ClockSource type makes the timing methods
     * throw ClassCastException, and null makes them throw NullPointerException.
     */
    public final ClockSource clock;

    public JsonSerializer(Map<Type, Object> map, Set<AdapterFactory> set, ErrorListener2 errorListener, ClockSource clock) {
        ParserConfig b = new ParserConfig();
        b.complexMapKeys = true;
        b.specialFloatingPointValues = true;
        for (Map.Entry<Type, Object> m : map.entrySet()) {
            Type type = m.getKey();
            Object o = m.getValue();
            SharedUtils.checkArgument(o instanceof TypeAdapter);
            // Only TypeAdapter values get a binding, each keyed by a TypeToken of its map key; any
            // other value adds nothing to the factory list.
            if (o instanceof TypeAdapter) {
                b.serializeFactories.add(new TypeAdapterBinding(new TypeToken<>(type), (TypeAdapter) o));
            }
        }
        for (AdapterFactory a : set) {
            b.serializeFactories.add(a);
        }
        // The capacity leaves three extra slots for the Date, Timestamp and java.sql.Date bindings
        // that may be appended below.
        int size = b.serializeFactories.size() + b.deserializeFactories.size() + 3;
        ArrayList<AdapterFactory> arrayList = new ArrayList<>(size);
        arrayList.addAll(b.serializeFactories);
        // Reversing puts the factory added last first in the list, with the per-type bindings and
        // the set's factories in reverse order of addition, ahead of the reversed deserializer
        // factories.
        Collections.reverse(arrayList);
        Collections.reverse(b.deserializeFactories);
        arrayList.addAll(b.deserializeFactories);
        int i = b.dateStyle;
        int i2 = b.timeStyle;
        // When either style equals 2, none of the three date bindings is appended.
        if (i != 2 && i2 != 2) {
            DateTypeAdapter3 dateTypeAdapter3 = new DateTypeAdapter3(Date.class, i, i2);
            DateTypeAdapter3 dateTypeAdapter32 = new DateTypeAdapter3(Timestamp.class, i, i2);
            DateTypeAdapter3 dateTypeAdapter33 = new DateTypeAdapter3(java.sql.Date.class, i, i2);
            arrayList.add(new TypeAdapterBinding(Date.class, dateTypeAdapter3, 0));
            arrayList.add(new TypeAdapterBinding(Timestamp.class, dateTypeAdapter32, 0));
            arrayList.add(new TypeAdapterBinding(java.sql.Date.class, dateTypeAdapter33, 0));
        }
        // complexMapKeys and specialFloatingPointValues reach the engine as true because they were
        // set at the start; the other options keep the ParserConfig values.
        this.gson = new JsonEngine(b.serializationStyle, b.nullSerializer, b.typeAdapters, false, b.complexMapKeys, false, b.escapeHtml, false, false, b.specialFloatingPointValues, b.numberStrategy, arrayList);
        this.errorReporter = errorListener;
        this.clock = clock;
    }

    /**
     * elapsedTime must be a start value from SystemClock.elapsedRealtime. For example, a start of
     * 1000 with a current time of 1250 returns 250 and adds 250 to the total.
     */
    public final long recordElapsed(long elapsedTime) {
        long endTime;
        Objects.requireNonNull((SystemClockSource) clock);
        endTime = SystemClock.elapsedRealtime();
        long duration = endTime - elapsedTime;
        totalDurationMs.getAndAdd(duration);
        return duration;
    }

    /**
     * An IOException from writing becomes a SerializationException, and an
     * UnsupportedOperationException is rethrown with an added message. Time is recorded only when
     * serialization succeeds.
     */
    public String toJson(Object obj, Type type) {
        try {
            Objects.requireNonNull((SystemClockSource) clock);
            long startTime = SystemClock.elapsedRealtime();

            JsonEngine gsonInstance = gson;
            Objects.requireNonNull(gsonInstance);

            StringWriter stringWriterJava = new StringWriter();
            try {
                gsonInstance.writeValue(obj, type, gsonInstance.newJsonWriter(stringWriterJava));
            } catch (IOException e) {
                SerializationException se = new SerializationException(e);
                throw se;
            }

            String resultJson = stringWriterJava.toString();
            recordElapsed(startTime);
            return resultJson;
        } catch (UnsupportedOperationException e) {
            throw new UnsupportedOperationException("Failed to serialize object. (You might be trying to serialize a mock).", e);
        }
    }

    /**
     * Does nothing when errorReporter is null. Otherwise the message takes the simple class name
     * and str; class Foo with str "bad" gives "Json Error from parsing Foo: [bad]".
     */
    public final <T> void reportParseError(Class<T> cls, Throwable th, String str) {
        if (errorReporter != null) {
            SerializationException2 serializationException2 = new SerializationException2(String.format("Json Error from parsing %s: [%s]", cls.getSimpleName(), str), th);
            errorReporter.onError(serializationException2);
        }
    }
}
