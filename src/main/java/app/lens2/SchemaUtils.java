/*
 * Looks up protobuf runtime classes by reflection once, when the class loads. Any lookup failure
 * becomes null, so the full-runtime fields are null where that runtime is absent, while the lite
 * schema is always built. mergeUnknownFields joins two messages' unknown fields into a new set.
 */
package app.lens2;

/**
 * The runtime's unknown-field schemas and the class of the full runtime's messages, if present.
 */
public final class SchemaUtils {
    public static final Class<?> GENERATED_MESSAGE_CLASS = loadClass("com.google.protobuf.GeneratedMessageV3");
    public static final AbstractSchema PROTO2_UNKNOWN_FIELDS = loadUnknownFieldSchema();
    /**
     * Proto3 shares the proto2 instance, so both are null together.
     */
    public static final AbstractSchema PROTO3_UNKNOWN_FIELDS = PROTO2_UNKNOWN_FIELDS;
    public static final AbstractSchema LITE_UNKNOWN_FIELDS = new UnknownFieldSchema();

    private SchemaUtils() {
    }

    private static Class<?> loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    // null when the full runtime is not on the class path
    private static AbstractSchema loadUnknownFieldSchema() {
        Class<?> cls = loadClass("com.google.protobuf.UnknownFieldSetSchema");
        if (cls == null) {
            return null;
        }
        try {
            return (AbstractSchema) cls.getConstructor().newInstance();
        } catch (Throwable e) {
            return null;
        }
    }

    public static void mergeUnknownFields(AbstractSchema schema, Object message, Object other) {
        UnknownFieldSet mine = ((GeneratedMessageLite) message).unknownFields;
        UnknownFieldSet theirs = ((GeneratedMessageLite) other).unknownFields;
        // With nothing to merge, the message is left as it is and no set is built.
        if (theirs.count == 0) {
            return;
        }
        // The fields of message come first, then those of other, so 2 and 3 fields give a set of 5
        // in that order.
        UnknownFieldSet merged = (UnknownFieldSet) schema.newBuilder();
        for (int i = 0; i < mine.count; i++) {
            merged.addField(mine.tags[i], mine.values[i]);
        }
        for (int i = 0; i < theirs.count; i++) {
            merged.addField(theirs.tags[i], theirs.values[i]);
        }
        schema.setUnknownFields(message, merged);
    }
}
