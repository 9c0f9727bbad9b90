package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

public abstract class MediaItem implements Comparable {
    public MediaItem(AbstractOptions3 abstractOptions) {
    }

    public MediaItem() {
    }

    public abstract long getDuration();

    public abstract int getFlags();

    public abstract CurrentTimeSample getSortKey();

    public abstract long getTimestamp();

    public abstract int getType();

    public abstract Uri getUri();

    @Override
    public int compareTo(Object obj) {
        MediaItem mediaItem = (MediaItem) obj;
        Intrinsics.checkNotNullParameter(mediaItem, "other");
        if (getTimestamp() == mediaItem.getTimestamp()) {
            return 0;
        }
        int compareTo = mediaItem.getSortKey().compareTo(getSortKey());
        if (compareTo != 0) {
            return compareTo;
        }
        long timestamp = getTimestamp();
        long timestamp2 = mediaItem.getTimestamp();
        if (timestamp < timestamp2) {
            return -1;
        }
        return timestamp == timestamp2 ? 0 : 1;
    }
}
