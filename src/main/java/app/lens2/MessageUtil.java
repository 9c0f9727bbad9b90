package app.lens2;

import com.belrorix.camerakit.internal.z4_2;
import com.belrorix.camerakit.internal.zw;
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
            emptyProtoSource.pushLimit(0);
        } catch (zw e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static Object mergeFrom2(Object a, Object b) {
        GeneratedMessageLite message = (GeneratedMessageLite) (MessageLite) a;
        MessageBuilder builder = (MessageBuilder) message.dynamicMethod(z4_2.NEW_BUILDER, null, null);
        builder.ensureMutable();
        builder.mergeInto(builder.instance, message);
        MessageLite other = (MessageLite) b;
        if (!builder.defaultInstance.getClass().isInstance(other)) {
            throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
        }
        GeneratedMessageLite otherMessage = (GeneratedMessageLite) (MessageBase) other;
        builder.ensureMutable();
        builder.mergeInto(builder.instance, otherMessage);
        return builder.buildPartial();
    }

    public static int hashLong(long n) {
        return (int) (n ^ (n >>> 32));
    }
}
