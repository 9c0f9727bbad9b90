package app.lens2;

import com.belrorix.camerakit.internal.uy;
import com.belrorix.camerakit.internal.z4_2;
import java.util.Objects;

public abstract class MessageBuilder3<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends MessageBuilder3<MessageType, BuilderType>> implements Cloneable {

    public final MessageType defaultInstance;
    public MessageType instance;
    public boolean dirty;

    public MessageBuilder3(MessageType messageType) {
        this.defaultInstance = messageType;
        this.instance = (MessageType) messageType.dynamicMethod(z4_2.NEW_MUTABLE_INSTANCE, (Object) null, (Object) null);
        this.dirty = false;
    }

    public final MessageType build() {
        MessageType msgLite = this.buildPartial();
        // init check
        if (GeneratedMessageLite.isInitialized(msgLite, true)) {
            return msgLite;
        } else {
            throw new uy();
        }
    }

    public final void mergeFrom(MessageType messageType, MessageType itemType) {

        SchemaCache schemaCache = SchemaCache.INSTANCE;

        Objects.requireNonNull(schemaCache);

        Schema schema = (Schema) schemaCache.getSchema(messageType.getClass());

        schema.mergeFrom(messageType, itemType);
    }

    public MessageType buildPartial() {

        if (this.dirty) {
            return this.instance;
        }
        MessageType msgLite = this.instance;

        Objects.requireNonNull(msgLite);

        SchemaCache schemaCache = SchemaCache.INSTANCE;

        Objects.requireNonNull(schemaCache);

        ((Schema) schemaCache.getSchema(msgLite.getClass())).makeImmutable(msgLite);
        this.dirty = true;
        return this.instance;
    }

    @Override
    public Object clone() {
        MessageType defaultMessage = this.defaultInstance;

        Objects.requireNonNull(defaultMessage);

        MessageBuilder3 builder = (MessageBuilder3) defaultMessage.dynamicMethod(z4_2.NEW_BUILDER, (Object) null, (Object) null);
        MessageType msgLite = this.buildPartial();
        builder.ensureMutable();
        builder.mergeFrom(builder.instance, msgLite);
        return builder;
    }

    public final void ensureMutable() {
        if (this.dirty) {
            GeneratedMessageLite mutableCopy = (GeneratedMessageLite) this.instance.dynamicMethod(z4_2.NEW_MUTABLE_INSTANCE, (Object) null, (Object) null);
            MessageType current = this.instance;

            SchemaCache schemaCache = SchemaCache.INSTANCE;
            Objects.requireNonNull(schemaCache);

            ((Schema) schemaCache.getSchema(mutableCopy.getClass())).mergeFrom(mutableCopy, current);
            this.instance = (MessageType) mutableCopy;
            this.dirty = false;
        }
    }

}
