package app.lens2;

import java.util.ArrayDeque;

public abstract class PendingTasks {
    public static final MediaMetadataReader<ArrayDeque<FeaturePath>> pendingQueue = new MediaMetadataReader(DequeSupplier.INSTANCE);

    public static final void flush() {
        MediaMetadataReader<ArrayDeque<FeaturePath>> videoMetaDataReader = pendingQueue;
        FlushAction flushAction = FlushAction.INSTANCE;
        videoMetaDataReader.useBuffer(flushAction);
    }
}
