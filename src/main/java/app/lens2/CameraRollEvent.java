/*
 * Immutable value holding one page of camera roll media items and whether more can be loaded, with
 * value-based equality, hashing and text form.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.support.DnMessages;

public final class CameraRollEvent {
    public final boolean canLoadMore;
    public final List<MediaItem> mediaItems;

    public CameraRollEvent(List<? extends MediaItem> list, boolean canLoadMore) {
        // The unchecked cast keeps the caller's list reference instead of copying it, so later
        // changes to that list show through this event.
        this.mediaItems = (List<MediaItem>) list;
        this.canLoadMore = canLoadMore;
    }

    /**
     * Builds a copy in which a set mask bit keeps the current field and a clear bit takes the
     * argument: bit 1 keeps mediaItems and bit 2 keeps canLoadMore. With mask 2 and a new list,
     * the copy has the new list and the old flag.
     */
    public static CameraRollEvent copy$default(CameraRollEvent cameraRollEvent, List list, boolean canLoadMore, int mask) {
        if ((mask & 1) != 0) {
            list = cameraRollEvent.mediaItems;
        }
        boolean newCanLoadMore = (mask & 2) != 0 ? cameraRollEvent.canLoadMore : canLoadMore;
        Intrinsics.checkNotNullParameter(list, "mediaItems");
        return new CameraRollEvent(list, newCanLoadMore);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraRollEvent)) {
            return false;
        }
        CameraRollEvent cameraRollEvent = (CameraRollEvent) obj;
        return Intrinsics.areEqual(this.mediaItems, cameraRollEvent.mediaItems) && this.canLoadMore == cameraRollEvent.canLoadMore;
    }

    @Override
    public int hashCode() {
        // For example, a list hash of 5 and canLoadMore true gives 5 * 31 + 1 = 156.
        int hashCode = this.mediaItems.hashCode() * 31;
        boolean flag = this.canLoadMore;
        return hashCode + (flag ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.newBuilder("CameraRollEvent(mediaItems=");
        builder.append(this.mediaItems);
        builder.append(", canLoadMore=");
        builder.append(this.canLoadMore);
        builder.append(')');
        return builder.toString();
    }
}
