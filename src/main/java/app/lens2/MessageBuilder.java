package app.lens2;

/**
 * Builder that starts from the ProtoMessage default instance.
 */
public final class MessageBuilder extends BaseMessageBuilder<ProtoMessage, MessageBuilder> {

    public MessageBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }
}
