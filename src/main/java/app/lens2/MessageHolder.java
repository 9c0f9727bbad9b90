package app.lens2;

public class MessageHolder<T extends GeneratedMessageLite<T, ?>> extends AbstractMessageParser<T> {
    public final T message;

    public MessageHolder(T t) {
        this.message = t;
    }
}
