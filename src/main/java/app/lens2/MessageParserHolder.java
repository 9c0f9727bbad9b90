package app.lens2;

import java.lang.ref.Reference;
import java.util.Objects;

/**
 * Holds the parser of a message type and parses fully initialized messages with it.
 */
public final class MessageParserHolder<T extends fn3> implements TaggedValue {

    public final T message;
    public final d9_2<T> parser;

    public MessageParserHolder(final T message) {
        this.message = message;
        this.parser = (d9_2<T>) ((nj2) message).f(com.belrorix.camerakit.internal.z4_2.GET_PARSER, null, null);
    }

    public final T parseFrom(final zq2 payload) {
        try {
            final p63 abstractParser = (p63) parser;
            Objects.requireNonNull(abstractParser);
            final nj2 message = nj2.j(((xu1) abstractParser).a, payload, ro.a);
            boolean isInitialized = nj2.o(message, true);
            if (!isInitialized) {
                final RuntimeException error = new com.belrorix.camerakit.internal.uy();
                throw new com.belrorix.camerakit.internal.zw(error.getMessage());
            }
            payload.c(0);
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
