/*
 * Parser that keeps one prototype message and parses byte arrays by passing them, with that
 * prototype, to GeneratedMessageLite.parseFrom, which may throw ProtocolParseException.
 */
package app.lens2;

import com.belrorix.camerakit.internal.ProtocolParseException;

public class MessageHolder<T extends GeneratedMessageLite<T, ?>> extends AbstractMessageParser<T> {
    public final T message;

    public MessageHolder(T t) {
        this.message = t;
    }

    @Override
    public T parseFrom(byte[] data) throws ProtocolParseException {
        return GeneratedMessageLite.parseFrom(this.message, data);
    }
}
