package com.belrorix.camerakit.internal;

import app.lens2.AbstractSchema;
import app.lens2.ArrayCodedReader;
import app.lens2.ByteString;
import app.lens2.CodedInputReader;
import app.lens2.ExtensionRegistryHolder;
import app.lens2.GeneratedMessageLite;
import app.lens2.InstanceSchema;
import app.lens2.MapFieldSchema;
import app.lens2.Marker14;
import app.lens2.ObjectFieldAccessor;
import app.lens2.ProtoWriter;
import app.lens2.RawMessageInfo;
import app.lens2.SchemaOps;
import app.lens2.SchemaUtils;
import app.lens2.SchemaCache;
import app.lens2.SelfTypedBase;
import app.lens2.Tagged2;
import app.lens2.CodedOutputWriter;
import app.lens2.UnknownFieldSet;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Objects;

/**
 * Schema of a message built from its message info. The field table that follows the info's
 * header is read for singular fields without presence bits (scalars, strings, bytes, messages);
 * a message whose info declares other fields (repeated, map, oneof, proto2) is refused. Fields
 * the table does not name are kept as unknown fields and written back after the known ones.
 */
public final class n8_2<T> implements SchemaOps<T> {
    private final Object defaultInstance;
    private final InstanceSchema instanceSchema;
    private final AbstractSchema unknownFieldSchema;
    private final FieldSlot[] slots;

    /** One field of the table: its number, its field type (0 double ... 16 sint64) and its Java field. */
    private static final class FieldSlot {
        final int number;
        final int type;
        final Field field;

        FieldSlot(int number, int type, Field field) {
            this.number = number;
            this.type = type;
            this.field = field;
            field.setAccessible(true);
        }
    }

    private n8_2(Object defaultInstance, InstanceSchema instanceSchema, AbstractSchema unknownFieldSchema, FieldSlot[] slots) {
        this.defaultInstance = defaultInstance;
        this.instanceSchema = instanceSchema;
        this.unknownFieldSchema = unknownFieldSchema;
        this.slots = slots;
    }

    public static <T> n8_2<T> r(Marker14 messageInfo, InstanceSchema instanceSchema, ObjectFieldAccessor listFieldSchema,
            AbstractSchema unknownFieldSchema, SelfTypedBase<?> extensionSchema, MapFieldSchema mapFieldSchema) {
        RawMessageInfo info = (RawMessageInfo) messageInfo;
        Class<?> messageClass = info.schema.getClass();
        int[] index = {0};
        int flags = next(info.info, index);
        int fieldCount = next(info.info, index);
        FieldSlot[] slots = new FieldSlot[fieldCount];
        if (fieldCount != 0) {
            int oneofCount = next(info.info, index);
            int hasBitsCount = next(info.info, index);
            // min and max field number, table entries, map and repeated field counts, fields to check
            for (int skipped = 0; skipped < 6; skipped++) {
                next(info.info, index);
            }
            int objectIndex = oneofCount * 2 + hasBitsCount;
            for (int i = 0; i < fieldCount; i++) {
                int number = next(info.info, index);
                int typeWithBits = next(info.info, index);
                int type = typeWithBits & 0xFF;
                if (type > 16 || (typeWithBits & 0x1000) != 0 || (flags & 1) != 0) {
                    throw new UnsupportedOperationException("Only singular fields without presence are read by this runtime: " + messageClass.getName());
                }
                String name = (String) info.objects[objectIndex++];
                try {
                    slots[i] = new FieldSlot(number, type, messageClass.getDeclaredField(name));
                } catch (NoSuchFieldException e) {
                    throw new IllegalStateException("Field " + name + " for " + messageClass.getName() + " not found.", e);
                }
            }
        }
        return new n8_2<>(info.schema, instanceSchema, unknownFieldSchema, slots);
    }

    // the info's next value; values at or above 0xD800 continue into the following chars, 13 bits each
    private static int next(String info, int[] index) {
        int value = info.charAt(index[0]++);
        if (value >= 0xD800) {
            int result = value & 0x1FFF;
            int shift = 13;
            char c;
            while ((c = info.charAt(index[0]++)) >= 0xD800) {
                result |= (c & 0x1FFF) << shift;
                shift += 13;
            }
            value = result | (c << shift);
        }
        return value;
    }

    private static Object get(FieldSlot slot, Object message) {
        try {
            return slot.field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(FieldSlot slot, Object message, Object value) {
        try {
            slot.field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SchemaOps<Object> schemaOf(Object message) {
        return (SchemaOps<Object>) SchemaCache.INSTANCE.getSchema(message.getClass());
    }

    // proto3 writes a singular field only when it differs from its type's default
    private static boolean isDefault(int type, Object value) {
        switch (type) {
            case 0:
                return Double.doubleToRawLongBits((Double) value) == 0;
            case 1:
                return Float.floatToRawIntBits((Float) value) == 0;
            case 7:
                return !((Boolean) value);
            case 8:
                return ((String) value).isEmpty();
            case 9:
                return value == null;
            case 10:
                return ((ByteString) value).size() == 0;
            default:
                return ((Number) value).longValue() == 0;
        }
    }

    private static int wireType(int type) {
        switch (type) {
            case 0:
            case 5:
            case 14:
                return 1;
            case 1:
            case 6:
            case 13:
                return 5;
            case 8:
            case 9:
            case 10:
                return 2;
            default:
                return 0;
        }
    }

    private static void write(CodedOutputWriter output, int number, int type, Object value) {
        switch (type) {
            case 0:
                output.writeFixed64(number, Double.doubleToRawLongBits((Double) value));
                break;
            case 1:
                output.writeFixed32(number, Float.floatToRawIntBits((Float) value));
                break;
            case 2:
            case 3:
                output.writeUInt64(number, (Long) value);
                break;
            case 4:
            case 12:
                output.writeTag(number, 0);
                output.writeInt32NoTag((Integer) value);
                break;
            case 5:
            case 14:
                output.writeFixed64(number, (Long) value);
                break;
            case 6:
            case 13:
                output.writeFixed32(number, (Integer) value);
                break;
            case 7:
                output.writeUInt32(number, ((Boolean) value) ? 1 : 0);
                break;
            case 8:
                output.writeTag(number, 2);
                output.writeStringNoTag((String) value);
                break;
            case 9:
                output.writeMessage(number, (Tagged2) value, schemaOf(value));
                break;
            case 10:
                output.writeBytes(number, (ByteString) value);
                break;
            case 11:
                output.writeUInt32(number, (Integer) value);
                break;
            case 15:
                output.writeUInt32(number, CodedOutputWriter.encodeZigZag32((Integer) value));
                break;
            default:
                output.writeUInt64(number, CodedOutputWriter.encodeZigZag64((Long) value));
                break;
        }
    }

    private static int size(int number, int type, Object value) {
        int tagSize = CodedOutputWriter.computeTagSize(number);
        switch (type) {
            case 0:
            case 5:
            case 14:
                return tagSize + 8;
            case 1:
            case 6:
            case 13:
                return tagSize + 4;
            case 2:
            case 3:
                return tagSize + CodedOutputWriter.computeUInt64SizeNoTag((Long) value);
            case 4:
            case 12:
                return tagSize + CodedOutputWriter.computeInt32SizeNoTag((Integer) value);
            case 7:
                return tagSize + 1;
            case 8:
                return tagSize + CodedOutputWriter.computeStringSizeNoTag((String) value);
            case 9:
                int messageSize = schemaOf(value).getSerializedSize(value);
                return tagSize + CodedOutputWriter.computeUInt32SizeNoTag(messageSize) + messageSize;
            case 10:
                return tagSize + CodedOutputWriter.computeBytesSizeNoTag((ByteString) value);
            case 11:
                return tagSize + CodedOutputWriter.computeUInt32SizeNoTag((Integer) value);
            case 15:
                return tagSize + CodedOutputWriter.computeUInt32SizeNoTag(CodedOutputWriter.encodeZigZag32((Integer) value));
            default:
                return tagSize + CodedOutputWriter.computeUInt64SizeNoTag(CodedOutputWriter.encodeZigZag64((Long) value));
        }
    }

    private static Object read(CodedInputReader input, FieldSlot slot, Object current, ExtensionRegistryHolder registry) throws IOException {
        switch (slot.type) {
            case 0:
                return input.readDouble();
            case 1:
                return input.readFloat();
            case 2:
            case 3:
                return input.readUInt64();
            case 4:
                return input.readInt32();
            case 5:
            case 14:
                return input.readFixed64();
            case 6:
            case 13:
                return input.readFixed32();
            case 7:
                return input.readBool();
            case 8:
                return input.readStringRequireUtf8();
            case 9:
                SchemaOps<Object> schema = (SchemaOps<Object>) SchemaCache.INSTANCE.getSchema(slot.field.getType());
                Object message = schema.newInstance();
                if (current != null) {
                    schema.mergeInto(message, current);
                }
                int length = input.readUInt32();
                int oldLimit = input.pushLimit(length);
                schema.mergeFromStream(message, input, registry);
                input.popLimit(oldLimit);
                schema.makeImmutable(message);
                return message;
            case 10:
                return input.readBytes();
            case 11:
                return input.readUInt32();
            case 12:
                return input.readEnum();
            case 15:
                return input.readSInt32();
            default:
                return input.readSInt64();
        }
    }

    private UnknownFieldSet unknownFields(T message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }

    @Override
    public void writeTo(T message, ProtoWriter writer) {
        for (FieldSlot slot : this.slots) {
            Object value = get(slot, message);
            if (!isDefault(slot.type, value)) {
                write(writer.output, slot.number, slot.type, value);
            }
        }
        unknownFields(message).writeTo(writer);
    }

    @Override
    public T newInstance() {
        return (T) this.instanceSchema.newInstance(this.defaultInstance);
    }

    @Override
    public boolean isInitialized(T message) {
        return true;
    }

    @Override
    public void mergeFromBytes(T message, byte[] data, int position, int endPos, ExtensionRegistryHolder extensionRegistry)
            throws ProtocolParseException {
        try {
            mergeFromStream(message, new ArrayCodedReader(data, position, endPos - position, false), extensionRegistry);
        } catch (ProtocolParseException e) {
            throw e;
        } catch (IOException e) {
            throw new ProtocolParseException(e.getMessage());
        }
    }

    @Override
    public int getSerializedSize(T message) {
        int size = 0;
        for (FieldSlot slot : this.slots) {
            Object value = get(slot, message);
            if (!isDefault(slot.type, value)) {
                size += size(slot.number, slot.type, value);
            }
        }
        return size + unknownFields(message).getSerializedSize();
    }

    @Override
    public void mergeFromStream(T message, CodedInputReader input, ExtensionRegistryHolder extensionRegistry) throws IOException {
        UnknownFieldSet fields = (UnknownFieldSet) this.unknownFieldSchema.getUnknownFields(message);
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                input.checkLastTagWas(0);
                return;
            }
            FieldSlot slot = slotFor(tag >>> 3);
            if (slot != null && (tag & 7) == wireType(slot.type)) {
                set(slot, message, read(input, slot, get(slot, message), extensionRegistry));
            } else {
                readField(input, fields, tag);
            }
        }
    }

    private FieldSlot slotFor(int number) {
        for (FieldSlot slot : this.slots) {
            if (slot.number == number) {
                return slot;
            }
        }
        return null;
    }

    // reads fields until the input ends (endTag 0) or the group's end tag
    private static void readFields(CodedInputReader input, UnknownFieldSet fields, int endTag) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || tag == endTag) {
                input.checkLastTagWas(endTag);
                return;
            }
            readField(input, fields, tag);
        }
    }

    private static void readField(CodedInputReader input, UnknownFieldSet fields, int tag) throws IOException {
        switch (tag & 7) {
            case 0:
                fields.addField(tag, input.readUInt64());
                break;
            case 1:
                fields.addField(tag, input.readFixed64());
                break;
            case 2:
                ByteString bytes = input.readBytes();
                fields.addField(tag, bytes);
                break;
            case 3:
                UnknownFieldSet group = UnknownFieldSet.newMutableInstance();
                readFields(input, group, ((tag >>> 3) << 3) | 4);
                fields.addField(tag, group);
                break;
            case 5:
                fields.addField(tag, input.readFixed32());
                break;
            default:
                throw ProtocolParseException.invalidWireType();
        }
    }

    @Override
    public void makeImmutable(T message) {
        unknownFields(message).mutable = false;
    }

    @Override
    public int computeHash(T message) {
        int hash = unknownFields(message).hashCode();
        for (FieldSlot slot : this.slots) {
            hash = hash * 53 + Objects.hashCode(get(slot, message));
        }
        return hash;
    }

    @Override
    public boolean isEqual(T first, T second) {
        for (FieldSlot slot : this.slots) {
            if (!Objects.equals(get(slot, first), get(slot, second))) {
                return false;
            }
        }
        return unknownFields(first).equals(unknownFields(second));
    }

    @Override
    public void mergeInto(T destination, T source) {
        for (FieldSlot slot : this.slots) {
            Object value = get(slot, source);
            if (isDefault(slot.type, value)) {
                continue;
            }
            Object current = get(slot, destination);
            if (slot.type == 9 && current != null) {
                SchemaOps<Object> schema = schemaOf(current);
                Object merged = schema.newInstance();
                schema.mergeInto(merged, current);
                schema.mergeInto(merged, value);
                schema.makeImmutable(merged);
                value = merged;
            }
            set(slot, destination, value);
        }
        SchemaUtils.mergeUnknownFields(this.unknownFieldSchema, destination, source);
    }
}
