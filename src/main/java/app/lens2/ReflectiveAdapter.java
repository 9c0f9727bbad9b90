package app.lens2;

import com.belrorix.camerakit.internal.q8_2;

public final class ReflectiveAdapter extends TypedBinding implements ValueSupplier4 {
    // Selects which bound method getValue2 invokes.
    public final int caseIndex;

    public ReflectiveAdapter(q8_2 processor) {
        super(0, processor, q8_2.class, "onBeforeProcessFirstFrame", "onBeforeProcessFirstFrame()V", 0);
        this.caseIndex = 2;
    }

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
                ((q8_2) this.receiver).n();
                return UnitValue.INSTANCE;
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
