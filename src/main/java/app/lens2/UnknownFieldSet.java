/*
 * Stores protocol-buffer fields that a message did not recognise, as parallel arrays of tags and
 * boxed values. The values are typed by wire type: Long for varint and fixed64, Integer for
 * fixed32, ByteString for length-delimited fields, and a nested UnknownFieldSet for groups.
 * addField appends only to mutable sets. getSerializedSize and writeTo walk the same first count
 * slots with the same wire-type switch, and the computed size is cached after its first
 * calculation.
 */
package app.lens2;

import java.util.Arrays;
import java.util.Objects;

public final class UnknownFieldSet {

  /**
   * Shared empty, immutable set; addField on it throws UnsupportedOperationException.
   */
  public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet(0, new int[0], new
      Object[0], false);

  /**
   * Number of slots in use; the arrays may be longer, with spare capacity past count.
   */
  public int count;
  public int[] tags;
  public Object[] values;
  public boolean mutable;
  /**
   * -1 means the size has not been computed yet.
   */
  public int memoizedSerializedSize = -1;

  public static UnknownFieldSet newMutableInstance() {
    return new UnknownFieldSet(0, new int[8], new Object[8], true);
  }

  public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
    this.count = count;
    this.tags = tags;
    this.values = values;
    this.mutable = mutable;
  }

  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    for (int i = 0; i < count; i++) {
      int tag = tags[i];
      // The low three bits of a tag hold the wire type, the rest the field number.
      int fieldNumber = tag >>> 3;
      // Wire types 0 varint, 1 fixed64, 2 length-delimited, 3 start group and 5 fixed32 are stored
      // here.
      switch (tag & 7) {
        case 0:
          size += CodedOutputWriter.computeUInt64Size(fieldNumber, (Long) values[i]);
          break;
        case 5:
          ((Integer) values[i]).intValue();
          size += CodedOutputWriter.computeFixed32Size(fieldNumber);
          break;
        case 1:
          ((Long) values[i]).longValue();
          size += CodedOutputWriter.computeFixed64Size(fieldNumber);
          break;
        case 2:
          size += CodedOutputWriter.computeBytesSize(fieldNumber,
              (ByteString) values[i]);
          break;
        case 3:
          // A group sits between a start tag and an end tag of the same field number, hence twice
          // the tag size plus the nested size.
          size += CodedOutputWriter.computeTagSize(fieldNumber) * 2
              + ((UnknownFieldSet) values[i]).getSerializedSize();
          break;
        // Wire type 4 (end group), 6 and 7 are rejected.
        default:
          throw new IllegalStateException(com.belrorix.camerakit.internal.ProtocolParseException.invalidWireType());
      }
    }
    memoizedSerializedSize = size;
    return size;
  }

  public void addField(int tag, Object value) {
    if (!mutable) {
      throw new UnsupportedOperationException();
    }
    if (count == tags.length) {
      // Capacity grows by 8 while count is below 4, otherwise by half: 8 slots grow to 12, and 12
      // grow to 18.
      int newSize = count + (count < 4 ? 8 : count >> 1);
      tags = Arrays.copyOf(tags, newSize);
      values = Arrays.copyOf(values, newSize);
    }

    tags[count] = tag;
    values[count] = value;
    count++;
  }

  public void writeTo(ProtoWriter output) {
    // An empty set writes nothing and returns before output is checked.
    if (count == 0) {
      return;
    }
    Objects.requireNonNull(output);
    int[] tags = this.tags;
    Object[] values = this.values;

    for (int i = 0; i < count; i++) {
      int tag = tags[i];
      writeField(tag, values[i], output);
    }
  }

  public static void writeField(int tag, Object value, ProtoWriter output) {
    int fieldNumber = tag >>> 3;
    switch (tag & 7) {
      case 0:
        long integer = (Long) value;
        output.output.writeUInt64(fieldNumber, (long) integer);
        return;
      case 5:
        int intReversed = (Integer) value;
        output.output.writeFixed32(fieldNumber, (int) intReversed);
        return;
      case 1:
        long longReversed = (Long) value;
        output.output.writeFixed64(fieldNumber, (long) longReversed);
        return;
      case 2:
        ByteString byteString = (ByteString) value;
        output.output.writeBytes(fieldNumber, byteString);
        return;
      case 3:
        // A group is written as a start tag with wire type 3, then its nested fields, then an end
        // tag with wire type 4.
        output.output.writeTag(fieldNumber, 3);
        ((UnknownFieldSet) value).writeTo(output);
        output.output.writeTag(fieldNumber, 4);
        return;
      default:
        throw new RuntimeException(com.belrorix.camerakit.internal.ProtocolParseException.invalidWireType());
    }
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    // Only the first count slots are compared, so spare capacity never affects equality.
    if (other == null || !(other instanceof UnknownFieldSet)) {
      return false;
    }
    UnknownFieldSet otherSet = (UnknownFieldSet) other;
    boolean tagsEquals = true;
    if (count != otherSet.count) {
      return false;
    }
    int[] myTags = tags;
    int[] otherTags = otherSet.tags;
    for (int i = 0; i < count; i++) {
      if (myTags[i] != otherTags[i]) {
        tagsEquals = false;
        break;
      }
    }
    if (!tagsEquals) {
      return false;
    }

    boolean objectEquals = true;
    Object[] myObjects = values;
    Object[] otherObjects = otherSet.values;
    for (int i = 0; i < count; i++) {
      // Every value within count must be non-null, because equals is called on it.
      if (!myObjects[i].equals(otherObjects[i])) {
        objectEquals = false;
        break;
      }
    }
    return objectEquals;
  }

  @Override
  public int hashCode() {
    // Hashes the same first count slots that equals compares, with seeds of 17 and a multiplier of
    // 31.
    int hashCode = 17;
    hashCode = 31 * hashCode + count;
    int[] tags = this.tags;
    int tagsHash = 17;
    for (int i = 0; i < count; i++) {
      tagsHash = 31 * tagsHash + tags[i];
    }
    hashCode = 31 * hashCode + tagsHash;
    Object[] objects = this.values;
    int valuesHash = 17;
    for (int i = 0; i < count; i++) {
      valuesHash = 31 * valuesHash + objects[i].hashCode();
    }
    hashCode = 31 * hashCode + valuesHash;
    return hashCode;
  }

}
