/*
 * Stateless supplier that gives out a newly allocated 2048-byte array on every getValue2 call,
 * shared through INSTANCE.
 */
package app.lens2;

public final class ByteArrayPool extends kotlin.jvm.internal.Lambda<byte[]> implements ValueSupplier4<byte[]> {

    @Override
    public byte[] getValue2() {
        return new byte[2048];
    }

    public ByteArrayPool() {

        super(0);
    }

    public static final ByteArrayPool INSTANCE = new ByteArrayPool();
}
