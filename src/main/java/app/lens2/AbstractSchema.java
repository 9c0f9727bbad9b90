package app.lens2;

/**
 * Reads and writes the unknown fields that a message keeps; UnknownFieldSchema does it for the
 * lite messages.
 */
public abstract class AbstractSchema {
    public abstract Object newBuilder();

    // the message's own set, made mutable first if it is the shared empty one
    public abstract Object getUnknownFields(Object message);

    public abstract void addLengthDelimited(Object fields, int number, ByteString value);

    public abstract void setUnknownFields(Object message, Object fields);
}
