/*
 * Holds the immutable state of a media picker: the media list, the selected id and three display
 * flags, with value equality over all five fields. copy builds a modified instance and takes each
 * field either from the old state or from its argument, as chosen by a bit mask. equals, hashCode
 * and toString all cover the same five fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class MediaPickerState extends BaseHandler2 {
    public final List<PickerMedia> medias;
    public final boolean showLoadingSpinner;
    /**
     * Never null; both the constructor and copy reject a null value.
     */
    public final CacheBase2 selectedId;
    public final boolean showEditButtonForSelectedMedia;
    public final boolean showPickFromGalleryButton;

    // Each set bit of mask takes the matching value from mediaPickerState.
    public static MediaPickerState copy(MediaPickerState mediaPickerState, List list, boolean showLoadingSpinner, CacheBase2 selectedId, boolean showEditButtonForSelectedMedia, boolean showPickFromGalleryButton, int mask) {
        // For example, mask 3 keeps the old medias and showLoadingSpinner and takes the other
        // three fields from the arguments.
        List<PickerMedia> newMedias = (mask & 1) != 0 ? mediaPickerState.medias : list;
        boolean newShowLoadingSpinner = (mask & 2) != 0 ? mediaPickerState.showLoadingSpinner : showLoadingSpinner;
        CacheBase2 newSelectedId = (mask & 4) != 0 ? mediaPickerState.selectedId : selectedId;
        boolean newShowEditButton = (mask & 8) != 0 ? mediaPickerState.showEditButtonForSelectedMedia : showEditButtonForSelectedMedia;
        boolean newShowPickFromGallery = (mask & 16) != 0 ? mediaPickerState.showPickFromGalleryButton : showPickFromGalleryButton;
        // These checks run after masking, so a null argument is accepted when its bit keeps the
        // old value instead.
        Intrinsics.checkNotNullParameter(newMedias, "medias");
        Intrinsics.checkNotNullParameter(newSelectedId, "selectedId");
        return new MediaPickerState(newMedias, newShowLoadingSpinner, newSelectedId, newShowEditButton, newShowPickFromGallery);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaPickerState)) {
            return false;
        }
        MediaPickerState mediaPickerState = (MediaPickerState) other;
        // medias and selectedId are compared with null-tolerant equality; the three flags are
        // compared directly.
        if (!Intrinsics.areEqual(medias, mediaPickerState.medias) || showLoadingSpinner != mediaPickerState.showLoadingSpinner || !Intrinsics.areEqual(selectedId, mediaPickerState.selectedId) || showEditButtonForSelectedMedia != mediaPickerState.showEditButtonForSelectedMedia || showPickFromGalleryButton != mediaPickerState.showPickFromGalleryButton) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 and counts booleans as 1 or 0; medias and selectedId
        // are dereferenced, so both must be non-null.
        int result = medias.hashCode() * 31;
        int spinner = showLoadingSpinner ? 1 : 0;
        result = (result + spinner) * 31;
        result = (selectedId.hashCode() + result) * 31;
        int editButton = showEditButtonForSelectedMedia ? 1 : 0;
        result = (result + editButton) * 31;
        int galleryButton = showPickFromGalleryButton ? 1 : 0;
        return result + galleryButton;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WithMedias(medias=");
        sb.append(medias);
        sb.append(", showLoadingSpinner=");
        sb.append(showLoadingSpinner);
        sb.append(", selectedId=");
        sb.append(selectedId);
        sb.append(", showEditButtonForSelectedMedia=");
        sb.append(showEditButtonForSelectedMedia);
        sb.append(", showPickFromGalleryButton=");
        sb.append(showPickFromGalleryButton);
        sb.append(')');
        return sb.toString();
    }

    public MediaPickerState(List<PickerMedia> medias, boolean showLoadingSpinner, CacheBase2 selectedId, boolean showEditButtonForSelectedMedia, boolean showPickFromGalleryButton) {
        // Passes null to the BaseHandler2 constructor.
        super(null);
        // A null selectedId throws here before any field is set.
        Intrinsics.checkNotNullParameter(selectedId, "selectedId");
        this.medias = medias;
        this.showLoadingSpinner = showLoadingSpinner;
        this.selectedId = selectedId;
        this.showEditButtonForSelectedMedia = showEditButtonForSelectedMedia;
        this.showPickFromGalleryButton = showPickFromGalleryButton;
    }
}
