/*
 * Builder for lite messages that edits a private mutable instance and freezes it on demand.
 * buildPartial makes the instance immutable and sets dirty. From then on ensureMutable must run
 * before any further change, and it swaps in a mutable copy so the frozen result handed out
 * earlier stays unchanged. build adds an initialization check on top of buildPartial. clone makes
 * a new builder from the default message and merges this builder's current result into it. Field
 * copies all go through the schema that SchemaCache returns for the message class.
 */
package app.lens2;

import com.belrorix.camerakit.internal.UninitializedMessageException;
import com.belrorix.camerakit.internal.MethodToInvoke;
import java.util.Objects;

public abstract class MessageBuilder3<MessageType extends GeneratedMessageLite, BuilderType extends MessageBuilder3> implements Cloneable {

    public final MessageType defaultInstance;
    public MessageType instance;
    /**
     * True once instance has been frozen and possibly handed out; false while instance is private
     * to this builder.
     */
    public boolean dirty;

    public MessageBuilder3(GeneratedMessageLite messageType) {
        this.defaultInstance = (MessageType) messageType;
        // Starts from a fresh mutable instance, so the default message itself is never written to.
        this.instance = (MessageType) messageType.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, (Object) null, (Object) null);
        this.dirty = false;
    }

    public final MessageType build() {
        MessageType msgLite = this.buildPartial();
        // init check
        if (GeneratedMessageLite.isInitialized(msgLite, true)) {
            // Returned only when the partial result passes the initialization check; otherwise
            // UninitializedMessageException is thrown.
            return msgLite;
        } else {
            throw new UninitializedMessageException();
        }
    }

    /**
     * Merges the fields of itemType into messageType using the schema for messageType's class. The
     * target must be mutable, which callers ensure through ensureMutable.
     */
    public final void mergeFrom(MessageType messageType, MessageType itemType) {

        SchemaCache schemaCache = SchemaCache.INSTANCE;

        Objects.requireNonNull(schemaCache);

        SchemaOps schema = (SchemaOps) schemaCache.getSchema(messageType.getClass());

        schema.mergeInto(messageType, itemType);
    }

    public MessageType buildPartial() {

        if (this.dirty) {
            // Repeat calls return the same frozen object without freezing it again.
            return this.instance;
        }
        MessageType msgLite = this.instance;

        Objects.requireNonNull(msgLite);

        SchemaCache schemaCache = SchemaCache.INSTANCE;

        Objects.requireNonNull(schemaCache);

        ((SchemaOps) schemaCache.getSchema(msgLite.getClass())).makeImmutable(msgLite);
        // Set only after freezing, so ensureMutable will copy before any later edit.
        this.dirty = true;
        return this.instance;
    }

    @Override
    public Object clone() {
        MessageType defaultMessage = this.defaultInstance;

        Objects.requireNonNull(defaultMessage);

        MessageBuilder3 builder = (MessageBuilder3) defaultMessage.dynamicMethod(MethodToInvoke.NEW_BUILDER, (Object) null, (Object) null);
        // This also freezes the current builder's instance. The source builder will copy on its
        // next ensureMutable, and the clone never shares a mutable object with it.
        MessageType msgLite = this.buildPartial();
        // For a newly created builder dirty is normally false, so this is a no-op. It still
        // guarantees that the merge target is writable.
        builder.ensureMutable();
        builder.mergeFrom(builder.instance, msgLite);
        return builder;
    }

    public final void ensureMutable() {
        if (this.dirty) {
            // The copy comes from the instance's own dynamicMethod, so it has the same concrete
            // class as the frozen message.
            GeneratedMessageLite mutableCopy = (GeneratedMessageLite) this.instance.dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, (Object) null, (Object) null);
            MessageType current = this.instance;

            SchemaCache schemaCache = SchemaCache.INSTANCE;
            Objects.requireNonNull(schemaCache);

            ((SchemaOps) schemaCache.getSchema(mutableCopy.getClass())).mergeInto(mutableCopy, current);
            // The reference is swapped only after the merge, leaving the frozen message intact for
            // whoever already holds it.
            this.instance = (MessageType) mutableCopy;
            this.dirty = false;
        }
    }

}
