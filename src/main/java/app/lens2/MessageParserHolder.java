package app.lens2;

import java.lang.ref.Reference;
import java.util.Objects;

/**
 * Holds the parser of a message type and parses fully initialized messages with it.
 */
public final class MessageParserHolder<T extends Tagged2> implements TaggedValue {

    public final T message;
    public final MessageParser<T> parser;

    public MessageParserHolder(final T message) {
        this.message = message;
        this.parser = (MessageParser<T>) ((GeneratedMessageLite) message).dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke.GET_PARSER, null, null);
    }

    public final T parseFrom(final CodedInputReader payload) {
        try {
            final MessageHolder abstractParser = (MessageHolder) parser;
            Objects.requireNonNull(abstractParser);
            final GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(abstractParser.message, payload, ExtensionRegistryHolder.EMPTY_REGISTRY);
            boolean isInitialized = GeneratedMessageLite.isInitialized(message, true);
            if (!isInitialized) {
                final RuntimeException error = new com.belrorix.camerakit.internal.UninitializedMessageException();
                throw new com.belrorix.camerakit.internal.ProtocolParseException(error.getMessage());
            }
            payload.checkLastTagWas(0);
            return (T) message;
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws E {
        throw (E) thrown;
    }

    public static final ThreadLocal<Reference<byte[]>> CACHE = new ThreadLocal<>();

}
