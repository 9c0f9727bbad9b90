/*
 * Shared machinery of the generated lite protocol messages. It keeps a class-keyed registry of
 * default instances, caches the serialized size, and covers writing, equality, hashing and
 * parsing, each by looking up the message's schema in SchemaCache by runtime class and delegating
 * to it. Behaviour specific to a subclass comes back through dynamicMethod, keyed by
 * MethodToInvoke, for new builders, parsers, new mutable instances and the memoized initialized
 * flag. Parsing runs in a fixed order: a new mutable instance, a schema merge from the input,
 * makeImmutable, then, in parseFrom, the initialization check.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;
import com.belrorix.camerakit.internal.ProtocolParseException;
import com.belrorix.camerakit.internal.UninitializedMessageException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages: each message answers the runtime through dynamicMethod and
 * registers its default instance when its class is loaded.
 */
public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType>
        implements Tagged2 {
    /**
     * Subclass static initializers fill this map through registerDefaultInstance. A
     * ConcurrentHashMap lets registrations and lookups from different threads overlap.
     */
    private static final Map<Class<?>, GeneratedMessageLite<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    public UnknownFieldSet unknownFields = UnknownFieldSet.DEFAULT_INSTANCE;
    /**
     * The value -1 means the size is not yet computed. getSerializedSize stores the schema's
     * answer here and never clears it, so the message must not change after its size is first
     * read.
     */
    public int memoizedSerializedSize = -1;

    public abstract Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1);

    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> clazz, T defaultInstance) {
        defaultInstanceMap.put(clazz, defaultInstance);
    }

    /**
     * Example: a first call for GeofenceRequest before that class is initialized finds null.
     * Class.forName then runs its static block, which registers the instance, and the second
     * lookup finds it.
     */
    public static <T extends GeneratedMessageLite<?, ?>> T getDefaultInstance(Class<T> clazz) {
        GeneratedMessageLite<?, ?> result = defaultInstanceMap.get(clazz);
        if (result == null) {
            try {
                // loading the class runs its static block, which registers the instance
                Class.forName(clazz.getName(), true, clazz.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            result = defaultInstanceMap.get(clazz);
        }
        // A class whose initialization registers no instance ends up here.
        if (result == null) {
            throw new IllegalStateException("Default instance of " + clazz.getName() + " is not registered.");
        }
        return clazz.cast(result);
    }

    public final BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
    }

    public final BuilderType newBuilderForType() {
        return createBuilder();
    }

    public final MessageParser<MessageType> getParserForType() {
        return (MessageParser<MessageType>) dynamicMethod(MethodToInvoke.GET_PARSER, null, null);
    }

    private static <T> SchemaOps<T> schemaFor(T message) {
        return (SchemaOps<T>) SchemaCache.INSTANCE.getSchema(message.getClass());
    }

    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // Two threads may both see -1 and both compute the size; each int write is atomic.
        if (size == -1) {
            size = schemaFor(this).getSerializedSize(this);
            this.memoizedSerializedSize = size;
        }
        return size;
    }

    public void writeTo(CodedOutputWriter output) {
        // The writer already attached to the output is reused when there is one; otherwise the
        // output is wrapped in a new ProtoWriter.
        ProtoWriter writer = output.writer != null ? output.writer : new ProtoWriter(output);
        schemaFor(this).writeTo(this, writer);
    }

    public void writeTo(OutputStream stream) throws IOException {
        CodedOutputWriter output = new CodedOutputWriter(stream);
        writeTo(output);
        output.finish();
    }

    public byte[] toByteArray() {
        CodedOutputWriter output = new CodedOutputWriter();
        writeTo(output);
        return output.toByteArray();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The classes must match exactly rather than by instanceof, so an instance of a subclass
        // is never equal and the cast below cannot fail.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return schemaFor(this).isEqual(this, (GeneratedMessageLite<MessageType, BuilderType>) other);
    }

    @Override
    public int hashCode() {
        return schemaFor(this).computeHash(this);
    }

    public static <T extends GeneratedMessageLite<T, ?>> boolean isInitialized(T message, boolean shouldMemoize) {
        byte memoized = (Byte) message.dynamicMethod(MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED, null, null);
        // A memoized byte of 1 or 0 answers at once; any other byte falls through to the full
        // schema check.
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        boolean initialized = schemaFor(message).isInitialized(message);
        if (shouldMemoize) {
            // The message itself is passed to mean true, and null to mean false.
            message.dynamicMethod(MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED, initialized ? message : null, null);
        }
        return initialized;
    }

    public static <T extends GeneratedMessageLite<T, ?>> T checkInitialized(T message) throws ProtocolParseException {
        // A null message passes through unchanged. Only a non-null message that fails the check
        // throws, and its result is memoized on the way.
        if (message != null && !isInitialized(message, true)) {
            throw new ProtocolParseException(new UninitializedMessageException().getMessage());
        }
        return message;
    }

    public static <T extends GeneratedMessageLite<T, ?>> T parsePartialFrom(T defaultInstance, CodedInputReader input,
            ExtensionRegistryHolder registry) throws ProtocolParseException {
        // The merge works on a fresh mutable instance from the default instance, which is not
        // handed to the schema.
        T message = (T) defaultInstance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null, null);
        SchemaOps<T> schema = schemaFor(message);
        try {
            schema.mergeFromStream(message, input, registry);
        } catch (ProtocolParseException e) {
            throw e;
        } catch (IOException e) {
            throw new ProtocolParseException(e.getMessage());
        }
        // makeImmutable runs only after a successful merge; a failed parse throws first, and its
        // partial instance is never returned.
        schema.makeImmutable(message);
        return message;
    }

    public static <T extends GeneratedMessageLite<T, ?>> T parseFrom(T defaultInstance, byte[] data) throws ProtocolParseException {
        // Parses the whole array from offset 0 with no extension registry, then requires the
        // result to be initialized.
        return checkInitialized(parsePartialFrom(defaultInstance, new ArrayCodedReader(data, 0, data.length, false), null));
    }

    public static Object invokeOrDie(java.lang.reflect.Method method, Object object, Object... params) {
        try {
            return method.invoke(object, params);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    /**
     * Appends in iteration order with no check for null or duplicate values.
     */
    public static <T> void addAll(Iterable<T> values, java.util.List<? super T> list) {
        for (T value : values) {
            list.add(value);
        }
    }

    public static <E> SliceableList<E> mutableCopy(SliceableList<E> list) {
        int size = list.size();
        // Passes 10 when the list is empty and twice its size otherwise; for example, a list of 6
        // elements yields slice(12).
        return list.slice(size == 0 ? 10 : size * 2);
    }
}
