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
import app.lens2.SelfTypedBase;
import app.lens2.UnknownFieldSet;
import java.io.IOException;

/**
 * Schema of a message built from its message info. The field table that follows the info's
 * header is not read here: a message whose info declares fields is refused, a message without
 * fields keeps everything it reads as unknown fields and writes them back.
 */
public final class n8_2<T> implements SchemaOps<T> {
    private final Object defaultInstance;
    private final InstanceSchema instanceSchema;
    private final AbstractSchema unknownFieldSchema;

    private n8_2(Object defaultInstance, InstanceSchema instanceSchema, AbstractSchema unknownFieldSchema) {
        this.defaultInstance = defaultInstance;
        this.instanceSchema = instanceSchema;
        this.unknownFieldSchema = unknownFieldSchema;
    }

    public static <T> n8_2<T> r(Marker14 messageInfo, InstanceSchema instanceSchema, ObjectFieldAccessor listFieldSchema,
            AbstractSchema unknownFieldSchema, SelfTypedBase<?> extensionSchema, MapFieldSchema mapFieldSchema) {
        RawMessageInfo info = (RawMessageInfo) messageInfo;
        if (fieldCount(info.info) != 0) {
            throw new UnsupportedOperationException("Field tables are not read by this runtime: " + info.schema.getClass().getName());
        }
        return new n8_2<>(info.schema, instanceSchema, unknownFieldSchema);
    }

    // the second value of the info, after the flags, in the same 13-bit continuation form
    private static int fieldCount(String info) {
        int index = 0;
        while (info.charAt(index) >= 0xD800) {
            index++;
        }
        index++;
        int count = info.charAt(index++);
        if (count >= 0xD800) {
            int value = count & 0x1FFF;
            int shift = 13;
            char c;
            while ((c = info.charAt(index++)) >= 0xD800) {
                value |= (c & 0x1FFF) << shift;
                shift += 13;
            }
            count = value | (c << shift);
        }
        return count;
    }

    private UnknownFieldSet unknownFields(T message) {
        return ((GeneratedMessageLite) message).unknownFields;
    }

    @Override
    public void writeTo(T message, ProtoWriter writer) {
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
        return unknownFields(message).getSerializedSize();
    }

    @Override
    public void mergeFromStream(T message, CodedInputReader input, ExtensionRegistryHolder extensionRegistry) throws IOException {
        UnknownFieldSet fields = (UnknownFieldSet) this.unknownFieldSchema.getUnknownFields(message);
        readFields(input, fields, 0);
    }

    // reads fields until the input ends (endTag 0) or the group's end tag
    private static void readFields(CodedInputReader input, UnknownFieldSet fields, int endTag) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || tag == endTag) {
                input.checkLastTagWas(endTag);
                return;
            }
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
    }

    @Override
    public void makeImmutable(T message) {
        unknownFields(message).mutable = false;
    }

    @Override
    public int computeHash(T message) {
        return unknownFields(message).hashCode();
    }

    @Override
    public boolean isEqual(T first, T second) {
        return unknownFields(first).equals(unknownFields(second));
    }

    @Override
    public void mergeInto(T destination, T source) {
        SchemaUtils.mergeUnknownFields(this.unknownFieldSchema, destination, source);
    }
}
