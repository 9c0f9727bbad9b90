/*
 * Implements the schema operations of a generated lite message type through its unknown-field set.
 * Merging, size, equality and hashing look only at the unknownFields of the message cast to
 * GeneratedMessageLite. Fields declared by the message type play no part in any result.
 * newInstance asks messageInfo for a new builder and returns its partial build. The schema fields
 * are cast and null-checked before use, so a schema of the wrong type fails with
 * ClassCastException.
 */
package app.lens2;

import java.util.Objects;

public final class MessageSchema<T> implements SchemaOps<T> {
    public final SelfTypedBase<?> extensionSchema;
    public final Tagged2 messageInfo;
    public final AbstractSchema unknownFieldSchema;

    public MessageSchema(AbstractSchema unknownFieldSchema, SelfTypedBase<?> extensionSchema, Tagged2 messageInfo) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.extensionSchema = extensionSchema;
        this.messageInfo = messageInfo;
    }

    @Override
    public final boolean isInitialized(T message) {
        Objects.requireNonNull((EmptyLiteSchema) this.extensionSchema);
        GeneratedMessage nanoPb = (GeneratedMessage) message;
        throw null;
    }

    @Override
    public final T newInstance() {
        return (T) ((MessageBuilder3) ((GeneratedMessageLite) this.messageInfo)
                .dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke.NEW_BUILDER, null, null)).buildPartial();
    }

    @Override
    public final void mergeInto(T message, T other) {
        // Only unknown fields are merged, and SchemaUtils does all of the work.
        SchemaUtils.mergeUnknownFields(this.unknownFieldSchema, message, other);
    }

    @Override
    public final void mergeFromBytes(T message, byte[] bytes, int offset, int limit, ExtensionRegistryHolder dispatcher) {
        GeneratedMessageLite liteMessage = (GeneratedMessageLite) message;
        // The shared DEFAULT_INSTANCE is swapped for a fresh mutable set first, so merged data
        // never writes into the default that other messages share.
        if (liteMessage.unknownFields == UnknownFieldSet.DEFAULT_INSTANCE) {
            liteMessage.unknownFields = UnknownFieldSet.newMutableInstance();
        }
        GeneratedMessage nanoPb = (GeneratedMessage) message;
        throw null;
    }

    @Override
    public final void writeTo(T message, ProtoWriter writer) {
        Objects.requireNonNull((EmptyLiteSchema) this.extensionSchema);
        GeneratedMessage nanoPb = (GeneratedMessage) message;
        throw null;
    }

    @Override
    public final int getSerializedSize(T message) {
        // The cast and null check run only for their exceptions; the value they return is
        // discarded.
        Objects.requireNonNull((UnknownFieldSchema) this.unknownFieldSchema);
        UnknownFieldSet unknownFieldSet = ((GeneratedMessageLite) message).unknownFields;
        int size = unknownFieldSet.memoizedSerializedSize;
        // The value -1 means the size has not been computed yet. Any other value is the cached
        // result from an earlier call.
        if (size != -1) {
            return size + 0;
        }
        int total = 0;
        for (int i = 0; i < unknownFieldSet.count; i++) {
            // Shifting right by 3 drops the low three bits that hold the wire type, leaving the
            // field number; for example, tag 83 gives field 10.
            int fieldNumber = unknownFieldSet.tags[i] >>> 3;
            ByteString bytes = (ByteString) unknownFieldSet.values[i];
            // Each entry is sized as a group with start and end tags on field 1, the field number
            // as a uint32 on field 2, and the payload as bytes on field 3.
            int tagPairSize = CodedOutputWriter.computeTagSize(1) * 2;
            int headerSize = CodedOutputWriter.computeUInt32Size(2, fieldNumber) + tagPairSize;
            total += CodedOutputWriter.computeBytesSize(3, bytes) + headerSize;
        }
        // The total is cached so that later calls return early at the -1 check.
        unknownFieldSet.memoizedSerializedSize = total;
        return total + 0;
    }

    @Override
    public final void mergeFromStream(T message, CodedInputReader reader, ExtensionRegistryHolder erh) {
        AbstractSchema unknownFieldSchema = this.unknownFieldSchema;
        SelfTypedBase<?> extensionSchema = this.extensionSchema;
        // The returned unknown fields are not used here.
        unknownFieldSchema.getUnknownFields(message);
        Objects.requireNonNull((EmptyLiteSchema) extensionSchema);
        GeneratedMessage nanoPb = (GeneratedMessage) message;
        throw null;
    }

    @Override
    public final void makeImmutable(T message) {
        // Clearing the mutable flag freezes the unknown-field set of this message.
        Objects.requireNonNull((UnknownFieldSchema) this.unknownFieldSchema);
        ((GeneratedMessageLite) message).unknownFields.mutable = false;
        Objects.requireNonNull((EmptyLiteSchema) this.extensionSchema);
        GeneratedMessage nanoPb = (GeneratedMessage) message;
        throw null;
    }

    @Override
    public final boolean isEqual(T message, T other) {
        Objects.requireNonNull((UnknownFieldSchema) this.unknownFieldSchema);
        UnknownFieldSet unknownFieldSet = ((GeneratedMessageLite) message).unknownFields;
        Objects.requireNonNull((UnknownFieldSchema) this.unknownFieldSchema);
        // Two messages compare equal whenever their unknown-field sets are equal, whatever their
        // other contents.
        if (!unknownFieldSet.equals(((GeneratedMessageLite) other).unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int computeHash(T message) {
        Objects.requireNonNull((UnknownFieldSchema) this.unknownFieldSchema);
        // The hash comes from the same unknown-field set that isEqual compares, which keeps the
        // two consistent.
        return ((GeneratedMessageLite) message).unknownFields.hashCode();
    }
}
