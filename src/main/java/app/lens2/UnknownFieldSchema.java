/*
 * Schema hooks for the unknown fields of a lite message. They create mutable sets, read a
 * message's set, add length-delimited entries, and replace the set on a message.
 */
package app.lens2;

public class UnknownFieldSchema extends AbstractSchema {

  @Override
  public Object newBuilder() {
    return UnknownFieldSet.newMutableInstance();
  }

  @Override
  public Object getUnknownFields(Object message) {
    GeneratedMessageLite generatedMessage = (GeneratedMessageLite)message;
    UnknownFieldSet unknownFields = generatedMessage.unknownFields;

    // On first read, the shared default set is replaced by a fresh mutable set stored on the
    // message, so additions never touch the shared default; later calls return that same set.
    if (unknownFields == UnknownFieldSet.DEFAULT_INSTANCE) {
      unknownFields = UnknownFieldSet.newMutableInstance();
      generatedMessage.unknownFields = unknownFields;
    }

    return unknownFields;
  }

  /**
   * For example, field number 5 gives the tag 5 << 3 | 2 = 42.
   */
  @Override
  public void addLengthDelimited(Object fields, int number, ByteString value) {
    // Tag = field number shifted past the 3-bit wire type, wire type 2 (length-delimited).
    ((UnknownFieldSet) fields).addField(number << 3 | 2, value);
  }

  @Override
  public void setUnknownFields(Object message, Object fields) {
    // Replaces the message's set outright, without merging any existing entries.
    UnknownFieldSet unknownFields = (UnknownFieldSet) fields;
    ((GeneratedMessageLite) message).unknownFields = unknownFields;
  }

}
