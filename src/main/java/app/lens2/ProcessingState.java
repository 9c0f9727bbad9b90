/*
 * Immutable screen state for a lens being processed: the lens id, the selected item and the image
 * keys. It exposes them through the ScreenState getters and compares field by field.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

import java.util.List;

public final class ProcessingState extends ScreenState {

    public final LensId lensId;

    public final CacheBase2 selected;

    public final List<ImageKey> images;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProcessingState) {
                ProcessingState processingState = (ProcessingState) other;
                if (Intrinsics.areEqual(this.lensId, processingState.lensId) && Intrinsics.areEqual(this.selected, processingState.selected) && Intrinsics.areEqual(this.images, processingState.images)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31: for lensId hash a, selected hash b and
        // images hash c, the result is (a*31 + b)*31 + c. The lensId part hashes lensId.id, while
        // equals compares whole LensId objects.
        return this.images.hashCode() + ((this.selected.hashCode() + (this.lensId.id.hashCode() * 31)) * 31);
    }

    @Override
    public final List<ImageKey> getImages() {
        return this.images;
    }

    @Override
    public final LensId getLensId() {
        return this.lensId;
    }

    @Override
    public final CacheBase2 getSelected() {
        return this.selected;
    }

    @Override
    public final String toString() {
        StringBuilder sb = DnMessages.startBuilder("Processing(lensId=");
        sb.append(this.lensId);
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", images=");
        return DnMessages.appendAndBuild(sb, this.images, ')');
    }

    /**
     * lensId and selected are null-checked; the image list is stored as given, with no check or
     * copy.
     */
    public ProcessingState(LensId lensId, CacheBase2 itemId, List<ImageKey> list) {
        super(null);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(itemId, "selected");
        this.lensId = lensId;
        this.selected = itemId;
        this.images = list;
    }
}
