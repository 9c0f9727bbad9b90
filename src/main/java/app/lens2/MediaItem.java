/*
 * Base for media entries that expose size, dimensions, id, URI and date taken, with an ordering by
 * date and then id.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

public abstract class MediaItem implements Comparable {
    public MediaItem(AbstractOptions3 abstractOptions) {
    }

    public MediaItem() {
    }

    public abstract long getSize();

    public abstract int getWidth();

    public abstract CurrentTimeSample getDateTaken();

    public abstract long getId();

    public abstract int getHeight();

    public abstract Uri getUri();

    /**
     * Equal ids compare as 0 whatever their dates. Otherwise the other item's date is compared
     * against this one's, which reverses the natural date order. On equal dates the smaller id
     * comes first; for example, id 5 against id 9 gives -1.
     */
    @Override
    public int compareTo(Object obj) {
        MediaItem mediaItem = (MediaItem) obj;
        Intrinsics.checkNotNullParameter(mediaItem, "other");
        if (getId() == mediaItem.getId()) {
            return 0;
        }
        int compareTo = mediaItem.getDateTaken().compareTo(getDateTaken());
        if (compareTo != 0) {
            return compareTo;
        }
        long timestamp = getId();
        long timestamp2 = mediaItem.getId();
        if (timestamp < timestamp2) {
            return -1;
        }
        return timestamp == timestamp2 ? 0 : 1;
    }
}
