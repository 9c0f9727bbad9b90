package app.lens2;

import kotlin.jvm.internal.Intrinsics;

// Missing from the first commit; MediaPickerState needs it (the element type of its medias list).
/**
 * One media the picker lists, as ImagePickerPresenter turns it into a carousel item: its id (the
 * picker state's selectedId is compared to it), its uri, the transformation shown on it and its
 * label. A value: two medias are equal when all four fields are, which MediaPickerState.equals
 * relies on when it compares its lists.
 */
public final class PickerMedia {
    public final LensId id;
    public final AbstractConfig3 uri;
    public final BaseScreen info;
    public final String label;

    public PickerMedia(LensId id, AbstractConfig3 uri, BaseScreen info, String label) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(label, "label");
        this.id = id;
        this.uri = uri;
        this.info = info;
        this.label = label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickerMedia)) {
            return false;
        }
        PickerMedia media = (PickerMedia) other;
        return Intrinsics.areEqual(this.id, media.id) && Intrinsics.areEqual(this.uri, media.uri)
                && Intrinsics.areEqual(this.info, media.info) && Intrinsics.areEqual(this.label, media.label);
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode() * 31;
        result = (this.uri.hashCode() + result) * 31;
        result = (this.info.hashCode() + result) * 31;
        return this.label.hashCode() + result;
    }

    @Override
    public String toString() {
        return "Media(id=" + this.id + ", uri=" + this.uri + ", info=" + this.info + ", label=" + this.label + ')';
    }
}
