/*
 * Converts protobuf-lite messages of one type to and from bytes for gRPC. The constructor asks the
 * sample message for its parser through dynamicMethod. parseFrom then parses a CodedInputReader
 * into that parser's prototype. stream serialises with toByteArray, and parse reads the whole
 * InputStream into an array before parsing it against the sample message.
 */
package app.lens2;

import com.google.common.io.ByteStreams;
import io.grpc.MethodDescriptor;
import io.grpc.Status;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.util.Objects;

/**
 * Holds the parser of a message type and parses fully initialized messages with it.
 */
public final class MessageParserHolder<T extends Tagged2> implements TaggedValue, MethodDescriptor.Marshaller<T> {

    public final T message;
    public final MessageParser<T> parser;

    public MessageParserHolder(final T message) {
        this.message = message;
        this.parser = (MessageParser<T>) ((GeneratedMessageLite) message).dynamicMethod(com.belrorix.camerakit.internal.MethodToInvoke.GET_PARSER, null, null);
    }

    public final T parseFrom(final CodedInputReader payload) {
        try {
            // Relies on the parser being a MessageHolder, as AppEventMessage's is; its message
            // field is the prototype the new message is parsed from, and any other parser type
            // fails this cast.
            final MessageHolder abstractParser = (MessageHolder) parser;
            Objects.requireNonNull(abstractParser);
            final GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(abstractParser.message, payload, ExtensionRegistryHolder.EMPTY_REGISTRY);
            boolean isInitialized = GeneratedMessageLite.isInitialized(message, true);
            if (!isInitialized) {
                // A message missing required data is reported as a ProtocolParseException that
                // keeps only the text of the uninitialized error.
                final RuntimeException error = new com.belrorix.camerakit.internal.UninitializedMessageException();
                throw new com.belrorix.camerakit.internal.ProtocolParseException(error.getMessage());
            }
            payload.checkLastTagWas(0);
            return (T) message;
        } catch (final Throwable thrown) {
            // Every failure, checked or not, leaves unwrapped; the throw keyword is there only
            // because sneakyThrow is typed to return.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public InputStream stream(final T value) {
        return new ByteArrayInputStream(((GeneratedMessageLite) value).toByteArray());
    }

    @Override
    public T parse(final InputStream stream) {
        try {
            return (T) GeneratedMessageLite.parseFrom((GeneratedMessageLite) message, ByteStreams.toByteArray(stream));
        } catch (final Exception e) {
            // Any read or parse failure becomes a gRPC INTERNAL status exception that keeps the
            // original as its cause.
            throw Status.INTERNAL.withDescription("Invalid protobuf byte sequence").withCause(e).asRuntimeException();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws E {
        throw (E) thrown;
    }

    public static final ThreadLocal<Reference<byte[]>> CACHE = new ThreadLocal<>();

}
