/*
 * Reads and writes messages of one class by reflection, driven by a field table decoded once from
 * the class's packed info string. The static r builds one FieldSlot per table entry, naming the
 * Java field and any message class, map entry types or oneof case field. Each public method then
 * walks the slots in table order: writeTo and getSerializedSize must agree byte for byte, because
 * lengths written before maps, packed lists and nested messages come from the same size helpers.
 * mergeFromStream sends each tag to its slot through readSlot and keeps anything unmatched in the
 * message's unknown fields. makeImmutable freezes the lists, maps and unknown fields that the read
 * and merge paths copy before they change them.
 */
package com.belrorix.camerakit.internal;

import app.lens2.AbstractList2;
import app.lens2.AbstractSchema;
import app.lens2.ArrayCodedReader;
import app.lens2.ByteString;
import app.lens2.CodedInputReader;
import app.lens2.ExtensionRegistryHolder;
import app.lens2.GeneratedMessageLite;
import app.lens2.ImmutableByteMap;
import app.lens2.InstanceSchema;
import app.lens2.MapEntry;
import app.lens2.MapFieldSchema;
import app.lens2.Marker14;
import app.lens2.ObjectFieldAccessor;
import app.lens2.ProtoWriter;
import app.lens2.RawMessageInfo;
import app.lens2.SchemaOps;
import app.lens2.SchemaUtils;
import app.lens2.SchemaCache;
import app.lens2.SelfTypedBase;
import app.lens2.SliceableList;
import app.lens2.Tagged2;
import app.lens2.CodedOutputWriter;
import app.lens2.UnknownFieldSet;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Schema of a message built from its message info. The field table that follows the info's
 * header is read for fields without presence bits: singular scalars, strings, bytes and messages,
 * repeated ones (packed or not), maps and oneofs; a message whose info declares groups or proto2
 * fields is refused. Fields the table does not name are kept as unknown fields and written back
 * after the known ones.
 */
public final class ProtoMessageSchema<T> implements SchemaOps<T> {
    // element types of the packed list types 35 (double) ... 48 (sint64)
    private static final int[] PACKED_TYPES = {0, 1, 2, 3, 4, 5, 6, 7, 11, 12, 13, 14, 15, 16};
    // how deeply messages and groups may nest while one thread parses
    private static final int RECURSION_LIMIT = 100;
    /**
     * Nesting depth is counted per thread in a one-element array, so parses on different threads
     * never share a count and the array can be changed in place.
     */
    private static final ThreadLocal<int[]> DEPTH = new ThreadLocal<int[]>() {
        @Override
        protected int[] initialValue() {
            return new int[1];
        }
    };
    /**
     * The prototype that newInstance passes to the instance schema; r sets it to the message
     * info's schema object.
     */
    private final Object defaultInstance;
    private final InstanceSchema instanceSchema;
    private final AbstractSchema unknownFieldSchema;
    /**
     * Kept in table order; writeTo and getSerializedSize emit fields in this order, and slotFor
     * searches it one slot at a time.
     */
    private final FieldSlot[] slots;

    /**
     * One field of the table: its number, its field type (0 double ... 16 sint64, 18-48 lists,
     * 50 map, 51-68 oneof), its Java field, the message class of a message field, list or oneof,
     * a map's entry types, and a oneof's case field.
     */
    private static final class FieldSlot {
        final int number;
        final int type;
        final Field field;
        final Class<?> messageClass;
        final MapEntry.Metadata<?, ?> mapEntry;
        final Field caseField;

        FieldSlot(int number, int type, Field field, Class<?> messageClass, MapEntry.Metadata<?, ?> mapEntry, Field caseField) {
            this.number = number;
            this.type = type;
            this.field = field;
            this.messageClass = messageClass;
            this.mapEntry = mapEntry;
            this.caseField = caseField;
            // Fields are private to the message class, so reflective get and set only work once
            // they are made accessible here.
            field.setAccessible(true);
            if (caseField != null) {
                caseField.setAccessible(true);
            }
        }

        // the type of one value: a list's element, a oneof's value, else the field's own
        int valueType() {
            // A oneof stores its value type as an offset from 51, so type 51 reads as 0 (double)
            // and 60 reads as 9 (message).
            if (this.type >= 51) {
                return this.type - 51;
            }
            // Packed types map through the table: type 40 reads PACKED_TYPES[5], which is 5.
            if (this.type >= 35 && this.type <= 48) {
                return PACKED_TYPES[this.type - 35];
            }
            // Unpacked lists are offset by 18, so type 27 reads as 9, a list of messages; singular
            // types 0 to 16 pass through unchanged.
            return this.type >= 18 && this.type <= 34 ? this.type - 18 : this.type;
        }
    }

    private ProtoMessageSchema(Object defaultInstance, InstanceSchema instanceSchema, AbstractSchema unknownFieldSchema, FieldSlot[] slots) {
        this.defaultInstance = defaultInstance;
        this.instanceSchema = instanceSchema;
        this.unknownFieldSchema = unknownFieldSchema;
        this.slots = slots;
    }

    /**
     * Reads the info header, skips the header values this runtime does not use, then reads the
     * entries. An entry is a field number, then a type word, plus a oneof index for oneof fields.
     * Objects are taken from info.objects in the order the entries need them.
     */
    public static <T> ProtoMessageSchema<T> r(Marker14 messageInfo, InstanceSchema instanceSchema, ObjectFieldAccessor listFieldSchema,
            AbstractSchema unknownFieldSchema, SelfTypedBase<?> extensionSchema, MapFieldSchema mapFieldSchema) {
        RawMessageInfo info = (RawMessageInfo) messageInfo;
        Class<?> messageClass = info.schema.getClass();
        int[] index = {0};
        // Only the lowest bit of the flags is checked; the entry loop refuses the message when it
        // is set.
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
            // The objects array opens with two names per oneof (value field, then case field) and
            // then the has-bits entries; per-field objects follow. With one oneof and no has-bits,
            // the first field's name is at index 2.
            int objectIndex = oneofCount * 2 + hasBitsCount;
            for (int i = 0; i < fieldCount; i++) {
                int number = next(info.info, index);
                int typeWithBits = next(info.info, index);
                // The low byte is the field type; higher bits carry flags, and the check below
                // refuses any entry that has bit 0x1000 set.
                int type = typeWithBits & 0xFF;
                // Types 17 and 49, anything above 68, and the flagged cases are refused when the
                // schema is built, so no later method needs to handle them.
                if (type == 17 || type == 49 || type > 68 || (typeWithBits & 0x1000) != 0 || (flags & 1) != 0) {
                    throw new UnsupportedOperationException("Groups and proto2 fields are not read by this runtime: " + messageClass.getName());
                }
                // A oneof entry takes no field name of its own; its value and case fields come
                // from the oneof's pair of names. Only a message oneof (60) takes an extra object,
                // its class.
                if (type >= 51) {
                    int oneof = next(info.info, index);
                    Class<?> valueClass = type == 60 ? (Class<?>) info.objects[objectIndex++] : null;
                    slots[i] = new FieldSlot(number, type, field(messageClass, info.objects[oneof * 2]), valueClass, null,
                            field(messageClass, info.objects[oneof * 2 + 1]));
                    continue;
                }
                Field field = field(messageClass, info.objects[objectIndex++]);
                // A message list gives its element class as the next object, because the Java
                // field's type is just a List.
                if (type == 27) {
                    slots[i] = new FieldSlot(number, type, field, (Class<?>) info.objects[objectIndex++], null, null);
                } else if (type == 50) {
                    // A map field's next object is a default entry; only its metadata (key and
                    // value types, defaults) is kept.
                    slots[i] = new FieldSlot(number, type, field, null, ((MapEntry<?, ?>) info.objects[objectIndex++]).entry, null);
                } else {
                    // A singular message's class is the Java field's declared type; no other
                    // singular slot needs a class.
                    slots[i] = new FieldSlot(number, type, field, type == 9 ? field.getType() : null, null, null);
                }
            }
        }
        return new ProtoMessageSchema<>(info.schema, instanceSchema, unknownFieldSchema, slots);
    }

    private static Field field(Class<?> messageClass, Object name) {
        try {
            // A name missing from the class means the info string and the class disagree, and this
            // fails at schema build time rather than at first use.
            return messageClass.getDeclaredField((String) name);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException("Field " + name + " for " + messageClass.getName() + " not found.", e);
        }
    }

    // the info's next value; values at or above 0xD800 continue into the following chars, 13 bits each
    private static int next(String info, int[] index) {
        // Decodes one value and advances index past every char it uses. Example: chars 0xD801 then
        // 0x0002 give 0x0001 from the first, then 1 | (2 << 13) = 16385.
        int value = info.charAt(index[0]++);
        if (value >= 0xD800) {
            int result = value & 0x1FFF;
            int shift = 13;
            char c;
            while ((c = info.charAt(index[0]++)) >= 0xD800) {
                result |= (c & 0x1FFF) << shift;
                shift += 13;
            }
            // The last char is below 0xD800 and supplies the top bits unmasked.
            value = result | (c << shift);
        }
        return value;
    }

    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // whether a oneof slot holds the oneof's value
    private static boolean isSet(FieldSlot slot, Object message) {
        // The case field holds the number of the field the oneof currently carries, so a slot is
        // set only when that number is its own.
        return (Integer) get(slot.caseField, message) == slot.number;
    }

    private static SchemaOps<Object> schemaOf(Object message) {
        // Nested message schemas are looked up by the value's runtime class on every call, not
        // stored in the slot.
        return (SchemaOps<Object>) SchemaCache.INSTANCE.getSchema(message.getClass());
    }

    // a map entry's field types are written in descriptor order; the table's order has no group at 9
    private static int rawType(FieldType type) {
        int ordinal = type.ordinal();
        // Descriptor ordinals below 9 match the table; GROUP becomes 17, and each ordinal past 9
        // moves down by one, so ordinal 11 becomes 10.
        return ordinal < 9 ? ordinal : type == FieldType.GROUP ? 17 : ordinal - 1;
    }

    // proto3 writes a singular field only when it differs from its type's default
    private static boolean isDefault(int type, Object value) {
        switch (type) {
            case 0:
                // Raw bits are compared, so -0.0 is not a default and gets written, while 0.0 does
                // not.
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
                // Every remaining type is boxed as an Integer or a Long, so comparing the long
                // value covers both sizes.
                return ((Number) value).longValue() == 0;
        }
    }

    /**
     * Maps a table value type to its wire type: 1 for 8-byte fixed values, 5 for 4-byte fixed
     * values, 2 for length-delimited strings, messages and bytes, and 0 (varint) for everything
     * else.
     */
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
        // writeMessage writes the message's own tag and length, so messages skip the tag written
        // below.
        if (type == 9) {
            output.writeMessage(number, (Tagged2) value, schemaOf(value));
            return;
        }
        output.writeTag(number, wireType(type));
        writeNoTag(output, type, value);
    }

    private static void writeNoTag(CodedOutputWriter output, int type, Object value) {
        switch (type) {
            case 0:
                output.writeFixed64NoTag(Double.doubleToRawLongBits((Double) value));
                break;
            case 1:
                output.writeFixed32NoTag(Float.floatToRawIntBits((Float) value));
                break;
            case 2:
            case 3:
                output.writeUInt64NoTag((Long) value);
                break;
            case 4:
            case 12:
                output.writeInt32NoTag((Integer) value);
                break;
            case 5:
            case 14:
                output.writeFixed64NoTag((Long) value);
                break;
            case 6:
            case 13:
                output.writeFixed32NoTag((Integer) value);
                break;
            case 7:
                output.writeUInt32NoTag(((Boolean) value) ? 1 : 0);
                break;
            case 8:
                output.writeStringNoTag((String) value);
                break;
            case 10:
                output.writeBytesNoTag((ByteString) value);
                break;
            case 11:
                output.writeUInt32NoTag((Integer) value);
                break;
            case 15:
                // Types 15 and 16 are zigzag encoded, so small negative numbers stay short: -1
                // becomes 1 and takes one byte.
                output.writeUInt32NoTag(CodedOutputWriter.encodeZigZag32((Integer) value));
                break;
            default:
                output.writeUInt64NoTag(CodedOutputWriter.encodeZigZag64((Long) value));
                break;
        }
    }

    private static int size(int number, int type, Object value) {
        // Must match write: the tag's size plus the value's encoded size.
        return CodedOutputWriter.computeTagSize(number) + sizeNoTag(type, value);
    }

    private static int sizeNoTag(int type, Object value) {
        switch (type) {
            case 0:
            case 5:
            case 14:
                return 8;
            case 1:
            case 6:
            case 13:
                return 4;
            case 2:
            case 3:
                return CodedOutputWriter.computeUInt64SizeNoTag((Long) value);
            case 4:
            case 12:
                return CodedOutputWriter.computeInt32SizeNoTag((Integer) value);
            case 7:
                return 1;
            case 8:
                return CodedOutputWriter.computeStringSizeNoTag((String) value);
            case 9:
                int messageSize = schemaOf(value).getSerializedSize(value);
                // A nested message costs its length prefix plus its body; the body is sized by the
                // message's own schema.
                return CodedOutputWriter.computeUInt32SizeNoTag(messageSize) + messageSize;
            case 10:
                return CodedOutputWriter.computeBytesSizeNoTag((ByteString) value);
            case 11:
                return CodedOutputWriter.computeUInt32SizeNoTag((Integer) value);
            case 15:
                return CodedOutputWriter.computeUInt32SizeNoTag(CodedOutputWriter.encodeZigZag32((Integer) value));
            default:
                return CodedOutputWriter.computeUInt64SizeNoTag(CodedOutputWriter.encodeZigZag64((Long) value));
        }
    }

    // a map entry is a message of the key (field 1) and the value (field 2)
    private static int entrySize(FieldSlot slot, Map.Entry<?, ?> entry) {
        // Field 1 is the key and field 2 the value, each with its own tag. This sum is the length
        // that writeTo writes before an entry's body.
        return size(1, rawType(slot.mapEntry.keyType), entry.getKey()) + size(2, rawType(slot.mapEntry.valueType), entry.getValue());
    }

    // a packed list's bytes, without its tag and length
    private static int packedSize(FieldSlot slot, List<?> list) {
        // Adds the bare value sizes only. Three int32 values 1, 2 and 300 give 1 + 1 + 2 = 4
        // bytes.
        int size = 0;
        for (Object element : list) {
            size += sizeNoTag(slot.valueType(), element);
        }
        return size;
    }

    private static Object read(CodedInputReader input, int type, Class<?> messageClass, Object current, ExtensionRegistryHolder registry)
            throws IOException {
        switch (type) {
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
                // The class comes from the slot, or for a map value from the entry's default
                // value.
                SchemaOps<Object> schema = (SchemaOps<Object>) SchemaCache.INSTANCE.getSchema(messageClass);
                Object message = schema.newInstance();
                // An existing value is copied into a fresh instance first, so a repeated
                // occurrence merges into it rather than replacing it.
                if (current != null) {
                    schema.mergeInto(message, current);
                }
                int length = input.readUInt32();
                // The limit stops the nested parse at the message's length; it must be popped
                // afterwards, or the outer parse would stop at the nested end.
                int oldLimit = input.pushLimit(length);
                int[] depth = enterNested();
                try {
                    schema.mergeFromStream(message, input, registry);
                } finally {
                    // The count is taken off in finally, so a failed nested parse does not leave
                    // the thread's depth raised.
                    depth[0]--;
                }
                input.popLimit(oldLimit);
                // The returned message is frozen; later changes copy it first, as mergeInto does.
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

    // the list a slot's values are added to: a frozen list is copied first
    private static List<Object> mutableList(FieldSlot slot, Object message) {
        // Lists start out frozen, for example after makeImmutable; a frozen list is replaced in
        // the field by a mutable copy before anything is added.
        List<Object> list = (List<Object>) get(slot.field, message);
        if (!((AbstractList2<?>) list).isMutable) {
            // Capacity is at least 10, or twice the current size: a list of 3 gets 10 slots and a
            // list of 8 gets 16.
            list = ((SliceableList<Object>) list).slice(Math.max(10, list.size() * 2));
            set(slot.field, message, list);
        }
        return list;
    }

    private static ImmutableByteMap<Object, Object> mutableMap(FieldSlot slot, Object message) {
        ImmutableByteMap<Object, Object> map = (ImmutableByteMap<Object, Object>) get(slot.field, message);
        // A frozen map is likewise swapped for a mutable copy stored back into the field.
        if (!map.mutable) {
            map = new ImmutableByteMap<>(map);
            set(slot.field, message, map);
        }
        return map;
    }

    // reads one occurrence of a slot's field (tag already read); false when the wire type is not the field's
    private static boolean readSlot(CodedInputReader input, FieldSlot slot, Object message, int wireType, ExtensionRegistryHolder registry)
            throws IOException {
        int valueType = slot.valueType();
        if (slot.type == 50) {
            // A map entry is always length-delimited; any other wire type returns false, and the
            // caller keeps the field as unknown.
            if (wireType != 2) {
                return false;
            }
            int keyType = rawType(slot.mapEntry.keyType);
            int entryValueType = rawType(slot.mapEntry.valueType);
            // Missing key or value fields in an entry leave the defaults from the entry metadata.
            Object key = slot.mapEntry.defaultKey;
            Object value = slot.mapEntry.defaultValue;
            int oldLimit = input.pushLimit(input.readUInt32());
            int tag;
            while ((tag = input.readTag()) != 0) {
                // Tags are compared with field number shifted left 3, ORed with the wire type: a
                // string key (wire 2) needs tag 10.
                if (tag == (1 << 3 | wireType(keyType))) {
                    key = read(input, keyType, null, null, registry);
                } else if (tag == (2 << 3 | wireType(entryValueType))) {
                    value = read(input, entryValueType, value == null ? null : value.getClass(), null, registry);
                } else {
                    input.skipField(tag);
                }
            }
            input.popLimit(oldLimit);
            // A later entry with an equal key replaces the earlier value.
            mutableMap(slot, message).put(key, value);
            return true;
        }
        if (slot.type >= 18 && slot.type <= 48) {
            // A length-delimited run for a type that is not itself length-delimited is a packed
            // list, so unpacked list slots accept packed input too.
            if (wireType == 2 && wireType(valueType) != 2) {
                List<Object> list = mutableList(slot, message);
                int oldLimit = input.pushLimit(input.readUInt32());
                while (!input.isAtEnd()) {
                    list.add(read(input, valueType, null, null, registry));
                }
                input.popLimit(oldLimit);
                return true;
            }
            // Otherwise one element arrives per tag; a mismatched wire type returns false so the
            // field is stored as unknown.
            if (wireType != wireType(valueType)) {
                return false;
            }
            mutableList(slot, message).add(read(input, valueType, slot.messageClass, null, registry));
            return true;
        }
        if (wireType != wireType(valueType)) {
            return false;
        }
        if (slot.type >= 51) {
            // An existing value only merges when the oneof currently carries this field; a value
            // left from another member is not merged.
            Object current = isSet(slot, message) ? get(slot.field, message) : null;
            set(slot.field, message, read(input, valueType, slot.messageClass, current, registry));
            set(slot.caseField, message, slot.number);
        } else {
            set(slot.field, message, read(input, valueType, slot.messageClass, get(slot.field, message), registry));
        }
        return true;
    }

    private UnknownFieldSet unknownFields(T message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }

    @Override
    public void writeTo(T message, ProtoWriter writer) {
        // Order matters: known fields go in slot order first, then the unknown fields are
        // appended.
        CodedOutputWriter output = writer.output;
        for (FieldSlot slot : this.slots) {
            Object value = get(slot.field, message);
            if (slot.type == 50) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    // Each map entry is written as its own length-delimited message under the
                    // map's field number.
                    output.writeTag(slot.number, 2);
                    output.writeUInt32NoTag(entrySize(slot, entry));
                    write(output, 1, rawType(slot.mapEntry.keyType), entry.getKey());
                    write(output, 2, rawType(slot.mapEntry.valueType), entry.getValue());
                }
            } else if (slot.type >= 35 && slot.type <= 48) {
                // An empty packed list writes nothing, not even its tag; getSerializedSize skips
                // it the same way.
                if (!((List<?>) value).isEmpty()) {
                    output.writeTag(slot.number, 2);
                    output.writeUInt32NoTag(packedSize(slot, (List<?>) value));
                    for (Object element : (List<?>) value) {
                        writeNoTag(output, slot.valueType(), element);
                    }
                }
            } else if (slot.type >= 18 && slot.type <= 34) {
                // Unpacked lists write one tag per element.
                for (Object element : (List<?>) value) {
                    write(output, slot.number, slot.valueType(), element);
                }
            } else if (slot.type >= 51 ? isSet(slot, message) : !isDefault(slot.type, value)) {
                // A singular field is written only when it is not its default; a oneof field is
                // written when its case is set, even at a default value.
                write(output, slot.number, slot.valueType(), value);
            }
        }
        // Unknown fields are written back after the known ones, so any they carry keep their
        // bytes.
        unknownFields(message).writeTo(writer);
    }

    @Override
    public T newInstance() {
        // The instance schema builds the new message from the stored prototype.
        return (T) this.instanceSchema.newInstance(this.defaultInstance);
    }

    @Override
    public boolean isInitialized(T message) {
        // Messages from the proto2 path are refused when the schema is built; here every message
        // counts as initialized.
        return true;
    }

    @Override
    public void mergeFromBytes(T message, byte[] data, int position, int endPos, ExtensionRegistryHolder extensionRegistry)
            throws ProtocolParseException {
        try {
            // The reader covers data from position up to endPos, so its length is endPos -
            // position.
            mergeFromStream(message, new ArrayCodedReader(data, position, endPos - position, false), extensionRegistry);
        } catch (ProtocolParseException e) {
            throw e;
        } catch (IOException e) {
            throw new ProtocolParseException(e.getMessage());
        }
    }

    @Override
    public int getSerializedSize(T message) {
        // Each branch mirrors the same branch of writeTo; if one changes without the other,
        // written length prefixes stop matching the bytes that follow.
        int size = 0;
        for (FieldSlot slot : this.slots) {
            Object value = get(slot.field, message);
            int tagSize = CodedOutputWriter.computeTagSize(slot.number);
            if (slot.type == 50) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    int entrySize = entrySize(slot, entry);
                    // Per entry: the map's tag, the entry length prefix, then the entry body.
                    size += tagSize + CodedOutputWriter.computeUInt32SizeNoTag(entrySize) + entrySize;
                }
            } else if (slot.type >= 35 && slot.type <= 48) {
                if (!((List<?>) value).isEmpty()) {
                    int packedSize = packedSize(slot, (List<?>) value);
                    size += tagSize + CodedOutputWriter.computeUInt32SizeNoTag(packedSize) + packedSize;
                }
            } else if (slot.type >= 18 && slot.type <= 34) {
                for (Object element : (List<?>) value) {
                    size += size(slot.number, slot.valueType(), element);
                }
            } else if (slot.type >= 51 ? isSet(slot, message) : !isDefault(slot.type, value)) {
                size += size(slot.number, slot.valueType(), value);
            }
        }
        // Unknown fields are counted last, as writeTo writes them last.
        return size + unknownFields(message).getSerializedSize();
    }

    @Override
    public void mergeFromStream(T message, CodedInputReader input, ExtensionRegistryHolder extensionRegistry) throws IOException {
        // Unmatched fields from the stream are added to the unknown fields the unknown-field
        // schema gives for this message.
        UnknownFieldSet fields = (UnknownFieldSet) this.unknownFieldSchema.getUnknownFields(message);
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                // A zero tag marks the end of input here; checking for last tag 0 rejects input
                // that ended on a group's end tag.
                input.checkLastTagWas(0);
                return;
            }
            // The field number is the tag shifted right by 3, and the wire type is its low 3 bits.
            FieldSlot slot = slotFor(tag >>> 3);
            // Fields with no slot, and fields whose wire type the slot refuses, are kept as
            // unknown fields.
            if (slot == null || !readSlot(input, slot, message, tag & 7, extensionRegistry)) {
                readField(input, fields, tag);
            }
        }
    }

    private FieldSlot slotFor(int number) {
        // A linear search over the slots, done once for each tag read.
        for (FieldSlot slot : this.slots) {
            if (slot.number == number) {
                return slot;
            }
        }
        return null;
    }

    // counts one more level of nesting; the caller counts it off again when done
    private static int[] enterNested() throws IOException {
        int[] depth = DEPTH.get();
        // The limit is checked before the count goes up, so a thread can hold at most 100 levels
        // open at once.
        if (depth[0] >= RECURSION_LIMIT) {
            throw new ProtocolParseException("Protocol message had too many levels of nesting.");
        }
        depth[0]++;
        return depth;
    }

    // reads fields until the input ends (endTag 0) or the group's end tag
    private static void readFields(CodedInputReader input, UnknownFieldSet fields, int endTag) throws IOException {
        while (true) {
            int tag = input.readTag();
            // The start tag's number with wire type 4 ends the group: field 5 starts at tag 43 and
            // ends at 44. checkLastTagWas confirms the stop was the expected one.
            if (tag == 0 || tag == endTag) {
                input.checkLastTagWas(endTag);
                return;
            }
            readField(input, fields, tag);
        }
    }

    private static void readField(CodedInputReader input, UnknownFieldSet fields, int tag) throws IOException {
        // Dispatches on the wire type; groups (3) are read recursively into their own set under
        // the same depth limit as messages.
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
                int[] depth = enterNested();
                try {
                    readFields(input, group, ((tag >>> 3) << 3) | 4);
                } finally {
                    depth[0]--;
                }
                fields.addField(tag, group);
                break;
            case 5:
                fields.addField(tag, input.readFixed32());
                break;
            default:
                // Wire type 4 arriving here has no open group to end, and types 6 and 7 are not
                // valid, so all three throw.
                throw ProtocolParseException.invalidWireType();
        }
    }

    @Override
    public void makeImmutable(T message) {
        // Only containers need freezing; nested messages were made immutable when they were read
        // or merged.
        for (FieldSlot slot : this.slots) {
            if (slot.type == 50) {
                ((ImmutableByteMap<?, ?>) get(slot.field, message)).mutable = false;
            } else if (slot.type >= 18 && slot.type <= 48) {
                ((AbstractList2<?>) get(slot.field, message)).isMutable = false;
            }
        }
        // The unknown fields are frozen too, so a later merge must copy them before changing them.
        unknownFields(message).mutable = false;
    }

    @Override
    public int computeHash(T message) {
        // Starts from the unknown fields' hash, then folds in each slot's value and any oneof
        // case, multiplying by 53 each step.
        int hash = unknownFields(message).hashCode();
        for (FieldSlot slot : this.slots) {
            // Oneof slots share one Java field, so that value is folded in once per member of the
            // oneof.
            hash = hash * 53 + Objects.hashCode(get(slot.field, message));
            if (slot.caseField != null) {
                hash = hash * 53 + (Integer) get(slot.caseField, message);
            }
        }
        return hash;
    }

    @Override
    public boolean isEqual(T first, T second) {
        for (FieldSlot slot : this.slots) {
            // Values are compared with equals; for oneofs the case fields must match as well.
            if (!Objects.equals(get(slot.field, first), get(slot.field, second))
                    || slot.caseField != null && !get(slot.caseField, first).equals(get(slot.caseField, second))) {
                return false;
            }
        }
        // Two messages equal in every known field can still differ by their unknown fields.
        return unknownFields(first).equals(unknownFields(second));
    }

    @Override
    public void mergeInto(T destination, T source) {
        for (FieldSlot slot : this.slots) {
            Object value = get(slot.field, source);
            if (slot.type == 50) {
                // Map entries from the source override equal keys in the destination.
                if (!((Map<?, ?>) value).isEmpty()) {
                    mutableMap(slot, destination).putAll((Map<?, ?>) value);
                }
                continue;
            }
            if (slot.type >= 18 && slot.type <= 48) {
                if (!((List<?>) value).isEmpty()) {
                    mutableList(slot, destination).addAll((List<?>) value);
                }
                continue;
            }
            // Source values that are unset (oneofs) or default (singular fields) leave the
            // destination unchanged.
            if (slot.type >= 51 ? !isSet(slot, source) : isDefault(slot.type, value)) {
                continue;
            }
            // An existing destination value counts only for a singular field or a oneof set to
            // this member; otherwise the source value is taken whole.
            Object current = slot.type < 51 || isSet(slot, destination) ? get(slot.field, destination) : null;
            // Two messages are merged into a fresh copy, so neither the destination's old value
            // nor the source's value is changed.
            if (slot.valueType() == 9 && current != null) {
                SchemaOps<Object> schema = schemaOf(current);
                Object merged = schema.newInstance();
                schema.mergeInto(merged, current);
                schema.mergeInto(merged, value);
                schema.makeImmutable(merged);
                value = merged;
            }
            set(slot.field, destination, value);
            if (slot.caseField != null) {
                set(slot.caseField, destination, slot.number);
            }
        }
        // Unknown fields are merged after the known ones, through the unknown-field schema.
        SchemaUtils.mergeUnknownFields(this.unknownFieldSchema, destination, source);
    }
}
