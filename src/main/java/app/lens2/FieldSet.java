/*
 * Stores field values keyed by field descriptors in a SmallSortedMap and encodes single values in
 * a tag-and-varint wire format. addField checks each value against its field's Java type before
 * storing it, copying repeated values into a fresh ArrayList. getSerializedSize and writeElement
 * are parallel switches over the field type ordinal, one counting bytes and one writing them, so a
 * change to one case must be matched in the other. makeImmutable freezes the map and wraps
 * repeated lists, and clone returns an editable copy.
 */
package app.lens2;

import com.belrorix.camerakit.internal.FieldType;
import com.belrorix.camerakit.internal.SmallSortedMap;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

public final class FieldSet<T extends Versioned<T>> {
    /**
     * Set by makeImmutable and never cleared here; once true, later calls to makeImmutable return
     * at once.
     */
    public boolean immutable;
    /**
     * Only copied by clone in this class; nothing here sets it to true.
     */
    public boolean hasLazyFields;
    public final SmallSortedMap<T, Object> fields;

    static {
        int defaultIndex = SmallSortedMap.DEFAULT_INDEX;
        new FieldSet<>(new BufferedBase(0)).makeImmutable();
    }

    public FieldSet() {
        int defaultIndex = SmallSortedMap.DEFAULT_INDEX;
        // Starts mutable; makeImmutable must be called explicitly to freeze it.
        this.fields = new BufferedBase(16);
    }

    public FieldSet(SmallSortedMap<T, Object> smallSortedMap) {
        this.fields = smallSortedMap;
        // A set built from an existing map is frozen at once, so that map must be a BufferedBase,
        // because makeImmutable casts it to that type.
        this.makeImmutable();
    }

    /**
     * For a repeated field the value must be a List: adding List.of(1, 2) to a repeated Integer
     * field stores a new ArrayList [1, 2], so later changes to the caller's list don't reach this
     * set. An empty list passes and is stored as an empty copy. A non-list or a wrong element type
     * throws IllegalArgumentException, and the map stays unchanged because put runs only after
     * every check.
     */
    public void addField(T field, Object value) {
        if (field.isRepeated()) {
            if (!(value instanceof List)) {
                throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
            }
            // Checking the copy rather than the caller's list means the stored elements are
            // exactly the ones validated.
            ArrayList list = new ArrayList<>();
            list.addAll((List) value);
            for (Object element : list) {
                this.checkFieldType(field.getKeyType(), element);
            }
            value = list;
        } else {
            this.checkFieldType(field.getKeyType(), value);
        }
        this.fields.put(field, value);
    }

    /**
     * Null throws NullPointerException before the type is looked at. The accepted classes depend
     * only on the ordinal of fieldType.javaType: ordinal 6 accepts a ByteString or a byte[],
     * ordinal 7 an Integer or a Countable2, and any ordinal above 8 rejects every value.
     */
    public final void checkFieldType(FieldType fieldType, Object value) {
        Charset utf8 = MessageUtil.UTF_8;
        Objects.requireNonNull(value);
        boolean valid;
        switch (fieldType.javaType.ordinal()) {
            case 0:
                valid = value instanceof Integer;
                break;
            case 1:
                valid = value instanceof Long;
                break;
            case 2:
                valid = value instanceof Float;
                break;
            case 3:
                valid = value instanceof Double;
                break;
            case 4:
                valid = value instanceof Boolean;
                break;
            case 5:
                valid = value instanceof String;
                break;
            case 6:
                if (!(value instanceof ByteString) && !(value instanceof byte[])) {
                    valid = false;
                    break;
                }
                valid = true;
                break;
            case 7:
                if (!(value instanceof Integer) && !(value instanceof Countable2)) {
                    valid = false;
                    break;
                }
                valid = true;
                break;
            case 8:
                valid = value instanceof Tagged2;
                break;
            default:
                valid = false;
                break;
        }
        if (!valid) {
            throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
        }
    }

    /**
     * Returns tag bytes plus value bytes for one element. valueSize starts at 4, which is the
     * result for ordinals 1, 6 and 14. Ordinals 0, 5 and 15 set it to 8, ordinal 7 sets it to 1,
     * and the remaining ordinals compute a varint or length-prefixed size. The casts in the
     * fixed-size cases still run, so a value of the wrong class throws ClassCastException.
     */
    public static int getSerializedSize(FieldType fieldType, int number, Object value) {
        int tagSize = CodedOutputWriter.computeTagSize(number);
        // A group is framed by a start tag and an end tag, so its tag cost counts twice, and case
        // 9 adds the body with no length prefix. A one-byte tag and a 10-byte body give 2 + 10 =
        // 12.
        if (fieldType == FieldType.GROUP) {
            tagSize *= 2;
        }
        int ordinal = fieldType.ordinal();
        int valueSize = 4;
        int length;
        int lengthSize;
        switch (ordinal) {
            case 0: {
                ((Double) value).doubleValue();
                Logger logger = CodedOutputWriter.logger;
                valueSize = 8;
                break;
            }
            case 1: {
                ((Float) value).floatValue();
                Logger logger = CodedOutputWriter.logger;
                break;
            }
            case 2:
                valueSize = CodedOutputWriter.computeUInt64SizeNoTag((Long) value);
                break;
            case 3:
                valueSize = CodedOutputWriter.computeUInt64SizeNoTag((Long) value);
                break;
            case 4:
                valueSize = CodedOutputWriter.computeInt32SizeNoTag((Integer) value);
                break;
            case 5: {
                ((Long) value).longValue();
                Logger logger = CodedOutputWriter.logger;
                valueSize = 8;
                break;
            }
            case 6: {
                ((Integer) value).intValue();
                Logger logger = CodedOutputWriter.logger;
                break;
            }
            case 7: {
                ((Boolean) value).booleanValue();
                Logger logger = CodedOutputWriter.logger;
                valueSize = 1;
                break;
            }
            case 8:
                valueSize = value instanceof ByteString ? CodedOutputWriter.computeBytesSizeNoTag((ByteString) value) : CodedOutputWriter.computeStringSizeNoTag((String) value);
                break;
            case 9: {
                Tagged2 message = (Tagged2) value;
                Logger logger = CodedOutputWriter.logger;
                valueSize = ((GeneratedMessageLite) message).getSerializedSize();
                break;
            }
            case 10: {
                Tagged2 message = (Tagged2) value;
                Logger logger = CodedOutputWriter.logger;
                // Length-delimited: a 300-byte nested message needs a 2-byte varint length, so
                // valueSize is 302, and with a one-byte tag the result is 303.
                length = ((GeneratedMessageLite) message).getSerializedSize();
                lengthSize = CodedOutputWriter.computeUInt32SizeNoTag(length);
                valueSize = lengthSize + length;
                break;
            }
            case 11: {
                // Bytes may arrive as a ByteString or a byte[]; the array path adds its varint
                // length prefix to its length itself.
                if (value instanceof ByteString) {
                    valueSize = CodedOutputWriter.computeBytesSizeNoTag((ByteString) value);
                    break;
                }
                byte[] bytes = (byte[]) value;
                Logger logger = CodedOutputWriter.logger;
                length = bytes.length;
                lengthSize = CodedOutputWriter.computeUInt32SizeNoTag(length);
                valueSize = lengthSize + length;
                break;
            }
            case 12:
                valueSize = CodedOutputWriter.computeUInt32SizeNoTag((Integer) value);
                break;
            case 13:
                // A Countable2 is sized by its size() value, matching how writeElement encodes it.
                valueSize = value instanceof Countable2 ? CodedOutputWriter.computeInt32SizeNoTag(((Countable2) value).size()) : CodedOutputWriter.computeInt32SizeNoTag(((Integer) value).intValue());
                break;
            case 14: {
                ((Integer) value).intValue();
                Logger logger = CodedOutputWriter.logger;
                break;
            }
            case 15: {
                ((Long) value).longValue();
                Logger logger = CodedOutputWriter.logger;
                valueSize = 8;
                break;
            }
            case 16:
                // Zigzag encoding comes first so that small negatives stay short: -1 becomes 1 and
                // takes one varint byte.
                valueSize = CodedOutputWriter.computeUInt32SizeNoTag(CodedOutputWriter.encodeZigZag32((Integer) value));
                break;
            case 17:
                valueSize = CodedOutputWriter.computeUInt64SizeNoTag(CodedOutputWriter.encodeZigZag64((Long) value));
                break;
            default:
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
        return tagSize + valueSize;
    }

    /**
     * Writes one element, tag first, in the same ordinal layout that getSerializedSize measures.
     * Groups take their own branch: under the wire-format rule, wire type 3 opens the group and
     * wire type 4 closes it, with the message body written in between and no length prefix.
     */
    public static void writeElement(CodedOutputWriter output, FieldType fieldType, int number, Object value) {
        if (fieldType == FieldType.GROUP) {
            Tagged2 message = (Tagged2) value;
            output.writeTag(number, 3);
            ((GeneratedMessageLite) message).writeTo(output);
            output.writeTag(number, 4);
        } else {
            output.writeTag(number, fieldType.wireType);
            switch (fieldType.ordinal()) {
                default: {
                    break;
                }
                case 17: {
                    output.writeUInt64NoTag(CodedOutputWriter.encodeZigZag64((Long) value));
                    break;
                }
                case 16: {
                    output.writeUInt32NoTag(CodedOutputWriter.encodeZigZag32((Integer) value));
                    break;
                }
                case 15: {
                    output.writeFixed64NoTag((Long) value);
                    break;
                }
                case 14: {
                    output.writeFixed32NoTag((Integer) value);
                    break;
                }
                case 13: {
                    // Follows the same Countable2-or-Integer rule as case 13 of getSerializedSize,
                    // written as a signed int32 varint.
                    output.writeInt32NoTag(value instanceof Countable2 ? ((Countable2) value).size() : ((Integer) value).intValue());
                    break;
                }
                case 12: {
                    output.writeUInt32NoTag((Integer) value);
                    break;
                }
                case 11: {
                    if (value instanceof ByteString) {
                        output.writeBytesNoTag((ByteString) value);
                        break;
                    }
                    byte[] bytes = (byte[]) value;
                    output.writeByteArrayNoTag(bytes, 0, bytes.length);
                    break;
                }
                case 10: {
                    output.writeMessageNoTag((Tagged2) value);
                    break;
                }
                case 9: {
                    ((GeneratedMessageLite) (Tagged2) value).writeTo(output);
                    break;
                }
                case 8: {
                    if (value instanceof ByteString) {
                        output.writeBytesNoTag((ByteString) value);
                        break;
                    }
                    output.writeStringNoTag((String) value);
                    break;
                }
                case 7: {
                    // Booleans take one byte, 1 for true and 0 for false.
                    output.write((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                    break;
                }
                case 6: {
                    output.writeFixed32NoTag((Integer) value);
                    break;
                }
                case 5: {
                    output.writeFixed64NoTag((Long) value);
                    break;
                }
                case 4: {
                    output.writeInt32NoTag((Integer) value);
                    break;
                }
                case 3: {
                    output.writeUInt64NoTag((Long) value);
                    break;
                }
                case 2: {
                    output.writeUInt64NoTag((Long) value);
                    break;
                }
                case 1: {
                    // Floats and doubles are written as their raw IEEE bits, so NaN payloads are
                    // kept as they are.
                    output.writeFixed32NoTag(Float.floatToRawIntBits((Float) value));
                    break;
                }
                case 0: {
                    output.writeFixed64NoTag(Double.doubleToRawLongBits((Double) value));
                }
            }
        }
    }

    @Override
    public Object clone() {
        FieldSet fieldSet = new FieldSet<>();
        for (int i = 0; i < this.fields.entries.size(); i++) {
            Map.Entry<T, Object> entry = this.fields.getEntry(i);
            fieldSet.addField(entry.getKey(), entry.getValue());
        }
        SmallSortedMap<T, Object> map = this.fields;
        for (Map.Entry entry : (Iterable<Map.Entry>) (map.overflowEntries.isEmpty() ? EmptyCollections.EMPTY_ITERABLE : map.overflowEntries.entrySet())) {
            fieldSet.addField((Versioned) entry.getKey(), entry.getValue());
        }
        fieldSet.hasLazyFields = this.hasLazyFields;
        return fieldSet;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FieldSet)) {
            return false;
        }
        FieldSet fieldSet = (FieldSet) object;
        return this.fields.equals(fieldSet.fields);
    }

    @Override
    public int hashCode() {
        return this.fields.hashCode();
    }

    public void makeImmutable() {
        // Idempotent: a second call returns here without touching the map.
        if (this.immutable) {
            return;
        }
        // Throws ClassCastException if fields is any SmallSortedMap other than a BufferedBase.
        SmallSortedMap map = (BufferedBase) this.fields;
        if (!map.immutable) {
            // Repeated values are wrapped as unmodifiable lists before the map itself is frozen.
            for (int i = 0; i < map.entries.size(); i++) {
                Map.Entry entry = map.getEntry(i);
                if (((Versioned) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) (Iterable) (map.overflowEntries.isEmpty() ? EmptyCollections.EMPTY_ITERABLE : map.overflowEntries.entrySet())) {
                if (((Versioned) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        // Empty overflow maps are swapped for the shared empty map and the others are wrapped
        // read-only. A map already frozen elsewhere is left as it is.
        if (!map.immutable) {
            map.overflowEntries = map.overflowEntries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map.overflowEntries);
            map.descendingOverflow = map.descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(map.descendingOverflow);
            map.immutable = true;
        }
        this.immutable = true;
    }
}
