package app.lens2;

/**
 * The builder that the generated messages share: it starts from the default instance that the
 * message hands it.
 */
public final class MessageBuilder extends MessageBuilder3<GeneratedMessageLite, MessageBuilder> {
    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
