/*
 * Builds, once during class initialization, the set of Gson type adapters and adapter factories
 * for common JDK types. Most factories come from newFactory, which binds one exact class to an
 * adapter, or from newFactoryForBoxedType, which binds both a primitive class and its wrapper; a
 * few are built directly. Several adapters are also exposed bare, so callers can use them without
 * a factory lookup.
 */
package app.lens2;

import com.google.gson.TypeAdapter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Currency;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;

public abstract class TypeAdapters {
    public static final TypeAdapter<BigDecimal> BIG_DECIMAL;
    public static final TypeAdapter<BigInteger> BIG_INTEGER;
    public static final AdapterFactory BIT_SET;
    public static final TypeAdapter<Boolean> BOOLEAN;
    public static final AdapterFactory BOOLEAN_FACTORY;
    public static final AdapterFactory BYTE;
    public static final AdapterFactory CALENDAR;
    public static final TypeAdapter<Class> CLASS;
    public static final AdapterFactory CLASS_FACTORY;
    public static final AdapterFactory CHARACTER;
    public static final AdapterFactory CURRENCY;
    public static final AdapterFactory INET_ADDRESS;
    public static final AdapterFactory INTEGER;
    public static final AdapterFactory JSON_ELEMENT_FACTORY;
    public static final TypeAdapter<Node2> JSON_ELEMENT_ADAPTER;
    public static final AdapterFactory LOCALE;
    public static final AdapterFactory OBJECT_ADAPTER;
    public static final AdapterFactory NUMBER;
    public static final TypeAdapter<Number> NUMBER_DOUBLE;
    public static final TypeAdapter<Number> NUMBER_LAZY;
    public static final TypeAdapter<Number> NUMBER_LONG;
    public static final AdapterFactory SHORT;
    public static final AdapterFactory STRING;
    public static final AdapterFactory STRING_BUFFER;
    public static final AdapterFactory STRING_BUILDER;
    public static final AdapterFactory TYPE_ADAPTER_FACTORY;
    public static final AdapterFactory UUID;
    public static final AdapterFactory URI;
    public static final AdapterFactory URL;
    public static final AdapterFactory ATOMIC_BOOLEAN;
    public static final AdapterFactory ATOMIC_INTEGER;
    public static final AdapterFactory ATOMIC_INTEGER_ARRAY;

    static {
        // The same wrapped adapter instance backs both CLASS and CLASS_FACTORY, so the bare
        // adapter and the factory behave identically.
        MultiTypeAdapter2 cls = new MultiTypeAdapter2(new KeyedTypeAdapter(2), 0);
        CLASS = cls;
        CLASS_FACTORY = newFactory(Class.class, cls);
        BIT_SET = newFactory(BitSet.class, new MultiTypeAdapter2(new LegacyTypeAdapter(3), 0));
        // Boolean lookups through BOOLEAN_FACTORY use this PrimitiveTypeAdapter, which is a
        // different object from the adapter stored in BOOLEAN.
        PrimitiveTypeAdapter primitiveTypeAdapter = new PrimitiveTypeAdapter(3);
        BOOLEAN = new BasicTypeAdapter(0);
        // Registering Boolean.TYPE and Boolean.class together lets fields declared as boolean and
        // as Boolean both resolve to one adapter.
        BOOLEAN_FACTORY = newFactoryForBoxedType(Boolean.TYPE, Boolean.class, primitiveTypeAdapter);
        BYTE = newFactoryForBoxedType(Byte.TYPE, Byte.class, new NumberTypeAdapter(0));
        SHORT = newFactoryForBoxedType(Short.TYPE, Short.class, new BasicTypeAdapter(1));
        INTEGER = newFactoryForBoxedType(Integer.TYPE, Integer.class, new MultiTypeAdapter(0));
        // ATOMIC_INTEGER, ATOMIC_BOOLEAN and ATOMIC_INTEGER_ARRAY each wrap their inner adapter in
        // MultiTypeAdapter2 with argument 0, the same wrapping used for CLASS, BIT_SET and
        // CURRENCY.
        ATOMIC_INTEGER = newFactory(AtomicInteger.class, new MultiTypeAdapter2(new MultiTypeAdapter(1), 0));
        ATOMIC_BOOLEAN = newFactory(AtomicBoolean.class, new MultiTypeAdapter2(new NumberTypeAdapter(1), 0));
        ATOMIC_INTEGER_ARRAY = newFactory(AtomicIntegerArray.class, new MultiTypeAdapter2(new KeyedTypeAdapter(4), 0));
        // The three Number adapters are stored bare, without factories; the double cast widens
        // each raw adapter to TypeAdapter<Number> and is unchecked at runtime.
        NUMBER_LAZY = (TypeAdapter<Number>) (TypeAdapter) new BasicTypeAdapter(5);
        NUMBER_LONG = (TypeAdapter<Number>) (TypeAdapter) new PrimitiveTypeAdapter(1);
        NUMBER_DOUBLE = (TypeAdapter<Number>) (TypeAdapter) new PrimitiveTypeAdapter(2);
        NUMBER = newFactory(Number.class, new NumberTypeAdapter(4));
        CHARACTER = newFactoryForBoxedType(Character.TYPE, Character.class, new KeyedTypeAdapter(0));
        // The String adapter is kept in a local so that STRING below can wrap it; no bare String
        // adapter field is exposed.
        LegacyTypeAdapter stringTypeAdapter = new LegacyTypeAdapter(0);
        BIG_DECIMAL = (TypeAdapter<BigDecimal>) (TypeAdapter) new KeyedTypeAdapter(1);
        BIG_INTEGER = new ValueTypeAdapter(0);
        STRING = newFactory(String.class, stringTypeAdapter);
        STRING_BUILDER = newFactory(StringBuilder.class, new BasicTypeAdapter(2));
        STRING_BUFFER = newFactory(StringBuffer.class, new LegacyTypeAdapter(1));
        URL = newFactory(URL.class, new MultiTypeAdapter(2));
        URI = newFactory(URI.class, new LegacyTypeAdapter(2));
        // INET_ADDRESS and JSON_ELEMENT_FACTORY are built as ClassAdapterFactory with argument 1,
        // unlike newFactory, which always passes 0.
        INET_ADDRESS = new ClassAdapterFactory(InetAddress.class, new MultiTypeAdapter(3), 1);
        UUID = newFactory(UUID.class, new BasicTypeAdapter(3));
        CURRENCY = newFactory(Currency.class, new MultiTypeAdapter2(new BasicTypeAdapter(4), 0));
        OBJECT_ADAPTER = new TimestampAdapter();
        // CALENDAR pairs Calendar with GregorianCalendar through SingleTypeAdapterFactory with
        // argument 1, whereas newFactoryForBoxedType passes 0.
        CALENDAR = new SingleTypeAdapterFactory(Calendar.class, GregorianCalendar.class, new ValueTypeAdapter(1), 1);
        LOCALE = newFactory(Locale.class, new PrimitiveTypeAdapter(0));
        // JSON_ELEMENT_ADAPTER must be assigned before the next line, which reads the field;
        // swapping the two lines would hand the factory a null adapter.
        JSON_ELEMENT_ADAPTER = (TypeAdapter<Node2>) (TypeAdapter) new KeyedTypeAdapter(3);
        JSON_ELEMENT_FACTORY = new ClassAdapterFactory(Node2.class, JSON_ELEMENT_ADAPTER, 1);
        TYPE_ADAPTER_FACTORY = new EnumTypeAdapterFactory();
    }

    public static <TT> AdapterFactory newFactory(Class<TT> type, TypeAdapter<TT> typeAdapter) {
        return new ClassAdapterFactory(type, typeAdapter, 0);
    }

    public static <TT> AdapterFactory newFactoryForBoxedType(Class<TT> unboxed, Class<TT> boxed, TypeAdapter<? super TT> typeAdapter) {
        return new SingleTypeAdapterFactory(unboxed, boxed, typeAdapter, 0);
    }
}
