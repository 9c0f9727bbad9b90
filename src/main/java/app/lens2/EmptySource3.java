package app.lens2;

public class EmptySource3 implements StreamSource {
    @Override
    public IoTimeout timeout() {
        return IoTimeout.NONE;
    }

    @Override
    public long read(SegmentBuffer sink, long byteCount) {
        return -1L;
    }

    @Override
    public void close() {
    }
}
