/*
 * Value holder pairing a LensId with a list of preset images; equality compares both, and the
 * getters expose them as the base type's settings and items.
 */
package app.lens2;

import app.support.DnMessages;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ImagesWithFaces extends LensesBase {

    public final LensId lensId;

    public final List<AbstractConfig3> presetImages;

    @Override
    public LensId getSettings() {
        return this.lensId;
    }

    @Override
    public List<AbstractConfig3> getItems() {
        return this.presetImages;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImagesWithFaces)) {
            return false;
        }
        ImagesWithFaces imagesWithFaces = (ImagesWithFaces) other;
        if (!Intrinsics.areEqual(this.lensId, imagesWithFaces.lensId)) {
            return false;
        }
        return Intrinsics.areEqual(this.presetImages, imagesWithFaces.presetImages);
    }

    @Override
    public int hashCode() {
        // The hash multiplies the hash of lensId.id by 31 and adds the list's hash; by the List
        // contract, an empty list adds 1.
        return (this.lensId.id.hashCode() * 31) + this.presetImages.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.startWith("ImagesWithFaces(lensId=").append(this.lensId).append(", presetImages="), this.presetImages, ')');
    }

    /**
     * The list is stored as passed, narrowed by an unchecked cast, so later changes to it show
     * through getItems; the base class receives null.
     */
    @SuppressWarnings("unchecked")
    public ImagesWithFaces(LensId lensId, List<? extends AbstractConfig3> presetImages) {
        super(null);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(presetImages, "presetImages");
        this.lensId = lensId;
        this.presetImages = (List<AbstractConfig3>) presetImages;
    }
}
