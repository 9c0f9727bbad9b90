package app.lens2;

/**
 * Base of the message parsers.
 */
public abstract class AbstractMessageParser<MessageType> implements MessageParser<MessageType> {
}
