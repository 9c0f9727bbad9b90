/*
 * Shared helpers for generated messages: a UTF-8 charset, a shared empty byte array, merging two
 * messages of the same type into a new one, and folding a long into an int hash.
 */
package app.lens2;

import com.belrorix.camerakit.internal.MethodToInvoke;
import com.belrorix.camerakit.internal.ProtocolParseException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class MessageUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        ArrayCodedReader emptyProtoSource = new ArrayCodedReader(EMPTY_BYTES, 0, 0, false);
        try {
            // If setting a zero limit on an empty reader fails, class initialization fails with an
            // IllegalArgumentException.
            emptyProtoSource.pushLimit(0);
        } catch (ProtocolParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static Object mergeFrom2(Object a, Object b) {
        GeneratedMessageLite message = (GeneratedMessageLite) (Tagged2) a;
        // The builder is filled from a first and b is merged afterwards. b must be an instance of
        // the builder's default-instance class, or an IllegalArgumentException is thrown before b
        // is merged.
        MessageBuilder3 builder = (MessageBuilder3) message.dynamicMethod(MethodToInvoke.NEW_BUILDER, null, null);
        builder.ensureMutable();
        builder.mergeFrom(builder.instance, message);
        Tagged2 other = (Tagged2) b;
        if (!builder.defaultInstance.getClass().isInstance(other)) {
            throw new IllegalArgumentException("mergeFrom(Tagged2) can only merge messages of the same type.");
        }
        GeneratedMessageLite otherMessage = (GeneratedMessageLite) (GeneratedMessageLite) other;
        builder.ensureMutable();
        builder.mergeFrom(builder.instance, otherMessage);
        return builder.buildPartial();
    }

    public static int hashLong(long n) {
        // XORs the high and low 32 bits; for example, n = 2^32 + 1 gives 1 ^ 1 = 0.
        return (int) (n ^ (n >>> 32));
    }
}
