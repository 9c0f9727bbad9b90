/*
 * Gson TypeAdapter with two modes that reuse the same three fields, and the constructor chosen
 * sets the mode. In mode 0 it reads and writes Date, Timestamp or java.sql.Date: type holds the
 * target class, and fallback and formatter hold DateFormat instances. In mode 1, type holds the
 * Gson instance, fallback the delegate adapter and formatter the declared Type. In that mode it
 * reads through the delegate and writes through the adapter for the value's runtime type.
 */
package app.lens2;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;

// Type adapters for {@link Date}, {@link Timestamp}, and {@link java.sql.Date}.
public final class DateTypeAdapter3 extends TypeAdapter {
    /**
     * Mode 0: a DateFormat used for the first parse attempt and as the lock. Mode 1: the declared
     * Type.
     */
    public final Object formatter;
    public int mode;
    /**
     * Mode 0: the target date Class. Mode 1: the Gson used to look adapters up.
     */
    public final Object type;
    /**
     * Mode 0: the DateFormat used for writing and for the second parse attempt. Mode 1: the
     * delegate adapter.
     */
    public final Object fallback;

    /**
     * Puts the US-locale format in fallback and the default-locale format in formatter. As a
     * result, reads try the default locale first and writes use the US locale.
     */
    public DateTypeAdapter3(Class type, int dateStyle, int timeStyle) {
        this(
            type,
            DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US),
            DateFormat.getDateTimeInstance(dateStyle, timeStyle));
        mode = 0;
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        switch (mode) {
            case 0:
                // JSON null and any other non-string token are rejected here, so mode 0 never
                // returns null.
                if (in.peek() != JsonToken.STRING) {
                    throw new JsonParseException("The date should be a string value");
                }
                String dateAsString = in.nextString();
                Date date;
                // Three parse attempts run in order: formatter, then fallback, then ISO 8601 from
                // position 0. Only the last failure is thrown, wrapped with the input string.
                synchronized (((DateFormat) formatter)) {
                    try {
                        date = ((DateFormat) formatter).parse(dateAsString);
                    } catch (ParseException ignored) {
                        try {
                            date = ((DateFormat) fallback).parse(dateAsString);
                        } catch (ParseException ignored2) {
                            try {
                                date = ISO8601Utils.parse(dateAsString, new ParsePosition(0));
                            } catch (ParseException e) {
                                throw new com.belrorix.camerakit.internal.SerializationException2(dateAsString, e);
                            }
                        }
                    }
                }
                Class type = (Class) this.type;
                // The constructor allows only these three classes, so the AssertionError is
                // unreachable. Timestamp and java.sql.Date copy the parsed milliseconds.
                if (type == Date.class) {
                    return date;
                } else if (type == Timestamp.class) {
                    return new Timestamp(date.getTime());
                } else if (type == java.sql.Date.class) {
                    return new java.sql.Date(date.getTime());
                } else {
                    throw new AssertionError();
                }
        }
        // Mode 1 reads only through the delegate; the runtime type matters only when writing.
        return ((TypeAdapter) fallback).read(in);
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        switch (mode) {
            case 0:
                Date date = (Date) value;
                synchronized (((DateFormat) formatter)) {
                    String dateFormatAsString = ((DateFormat) fallback).format(date);
                    writer.value(dateFormatAsString);
                    return;
                }
        }
        TypeAdapter typeAdapter = (TypeAdapter) fallback;
        Type runtimeType = (Type) formatter;
        // A declared Object, type variable or Class is replaced by the value's class; a null value
        // keeps the declared type.
        if (value != null && (runtimeType == Object.class || runtimeType instanceof TypeVariable || runtimeType instanceof Class)) {
            runtimeType = value.getClass();
        }
        TypeAdapter chosen;
        // The adapter for the value's runtime type is used, unless it is reflective
        // while the declared adapter is not.
        if (runtimeType == (Type) formatter
            || !((typeAdapter = ((Gson) this.type).getAdapter(TypeToken.get(runtimeType))) instanceof ReflectiveTypeAdapter)
            || (chosen = (TypeAdapter) fallback) instanceof ReflectiveTypeAdapter) {
            chosen = typeAdapter;
        }
        chosen.write(writer, value);
    }

    @Override
    public String toString() {
        switch (mode) {
            case 0:
                // Names the formatter's class, for example
                // DefaultDateTypeAdapter(SimpleDateFormat) when formatter is a SimpleDateFormat.
                return "DefaultDateTypeAdapter(" + ((DateFormat) formatter).getClass().getSimpleName() + ")";
        }
        return super.toString();
    }

    /**
     * Throws IllegalArgumentException for any class other than the three date classes, before any
     * field is set. The second argument goes into fallback and the third into formatter.
     */
    public DateTypeAdapter3(final Class type, DateFormat fallback, DateFormat formatter) {
        super();
        this.mode = 0;
        if (type != Date.class && type != java.sql.Date.class && type != Timestamp.class) {
            throw new IllegalArgumentException("Date type must be one of " + Date.class + ", " + Timestamp.class + ", or " + java.sql.Date.class + " but was " + type);
        } else {
            this.type = type;
            this.fallback = fallback;
            this.formatter = formatter;
        }
    }

    /**
     * Mode 1 does no validation of the Gson, the delegate or the Type.
     */
    public DateTypeAdapter3(Gson registry, TypeAdapter delegate, Type type) {
        super();
        this.mode = 1;
        this.type = registry;
        this.fallback = delegate;
        this.formatter = type;
    }
}
