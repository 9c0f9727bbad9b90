package app.lens2;

// Kind 2 (getValue2's default, q8_2.n(), bound as the recorder's onBeforeProcessFirstFrame) was moved
// with its constructor to ReflectiveAdapterCases.java (stays on build/excluded.txt); a moved kind throws.
public final class ReflectiveAdapter extends TypedBinding implements ValueSupplier4 {
    // Selects which bound method getValue2 invokes.
    public final int caseIndex;

    @Override
    public final Object getValue2() {
        switch (this.caseIndex) {
            case 0:
                return ((Supplier) this.receiver).get();
            case 1:
                MediaItemHolder mediaItemHolder = (MediaItemHolder) this.receiver;
                for (MetadataTrackWriter metadataTrackWriter : mediaItemHolder.items) {
                    synchronized (metadataTrackWriter) {
                        metadataTrackWriter.released = false;
                        metadataTrackWriter.bufferPool.releaseAll();
                        metadataTrackWriter.mediaLogger.log(Preconditions.format("stop metadata encoder ", metadataTrackWriter));
                    }
                }
                synchronized (mediaItemHolder.lock) {
                    mediaItemHolder.lock.notifyAll();
                }
                return Boolean.TRUE;
            default:
                // Kind 2 was moved with its lines to ReflectiveAdapterCases.java.
                throw new IllegalStateException("ReflectiveAdapter kind " + this.caseIndex);
        }
    }

    public ReflectiveAdapter(MediaItemHolder mediaItemHolder) {
        super(0, mediaItemHolder, MediaItemHolder.class, "stop", "stop()Z", 0);
        this.caseIndex = 1;
    }

    public ReflectiveAdapter(Supplier supplier) {
        super(0, supplier, Supplier.class, "get", "get()Ljava/lang/Object;", 0);
        this.caseIndex = 0;
    }
}
