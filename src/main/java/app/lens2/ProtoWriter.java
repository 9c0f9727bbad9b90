/*
 * Adapter that writes protocol-buffer fields through a CodedOutputWriter. It stores itself in that
 * writer's writer field, so nested group writes come back through this adapter. Floating-point
 * values are written as their raw bits, and signed integers are ZigZag encoded before being
 * written as unsigned varints.
 */
package app.lens2;

import java.nio.charset.Charset;

public final class ProtoWriter {

    public final CodedOutputWriter output;

    public ProtoWriter(CodedOutputWriter output) {
        Charset utf8 = MessageUtil.UTF_8;
        this.output = output;
        // This back-reference is what writeGroup passes to the nested schema; sharing one output
        // between two adapters leaves only the last one registered.
        output.writer = this;
    }

    public void writeDouble(int fieldNumber, double value) {
        // Raw bits keep the exact pattern, including NaN payloads, in a fixed 8-byte field.
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public void writeFloat(int fieldNumber, float value) {
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void writeInt(int fieldNumber, int value) {
        // ZigZag maps signed to unsigned so small negatives stay short, e.g. 0 becomes 0, -1
        // becomes 1 and 1 becomes 2.
        this.output.writeUInt32(fieldNumber, CodedOutputWriter.encodeZigZag32(value));
    }

    public void writeInt64(int fieldNumber, long value) {
        this.output.writeUInt64(fieldNumber, CodedOutputWriter.encodeZigZag64(value));
    }

    public void writeGroup(int i, Object obj, SchemaOps schema) {
        // A group is framed by a start tag of wire type 3 and an end tag of wire type 4 with the
        // same field number, with the nested content written between them.
        this.output.writeTag(i, 3);
        schema.writeTo((Tagged2) obj, this.output.writer);
        this.output.writeTag(i, 4);
    }

    public void writeMessage(int i, Object obj, SchemaOps schema) {
        // Unlike groups, messages are handed whole to the output writer, which does its own
        // framing.
        this.output.writeMessage(i, (Tagged2) obj, schema);
    }
}
