/*
 * Abstract GeneratedMessageLite subclass that keeps the self-referential MessageType bound and
 * declares no members.
 */
package app.lens2;

public abstract class GeneratedMessage<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType> extends
        GeneratedMessageLite<MessageType, BuilderType> {
}
