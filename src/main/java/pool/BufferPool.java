package pool;

// Missing from the first commit; GrowableByteBuffer's field initializer `new BufferPool(3)` needs it. Nothing reads the field or shows what the int means, so it is not kept.
public final class BufferPool {
    public BufferPool(int ignored) {
    }
}
