/*
 * Codec adapter that rejects null arguments, then forwards writing and parsing unchanged to the
 * delegate of the wrapped ProtoCodec. It holds no other state and reads codec.delegate on every
 * call.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.io.OutputStream;

public final class ObjectSerializer implements Codec<Object> {
    public final ProtoCodec<Object> codec;

    public ObjectSerializer(ProtoCodec<Object> codec) {
        this.codec = codec;
    }

    @Override
    public void writeTo(Object value, OutputStream sink) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(sink, "sink");
        this.codec.delegate.writeTo(value, sink);
    }

    @Override
    public Object parse(byte[] source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return this.codec.delegate.parse(source);
    }
}
