/*
 * Value pairing a LensId with a list of preset images, exposed through the LensesBase getters
 * getSettings and getItems, with equality, hash and text form built from both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

import java.util.List;

public final class ImagesWithFacesAndVideos extends LensesBase {
    public final LensId lensId;
    public final List<AbstractConfig3> presetImages;

    /**
     * Both arguments must be non-null; the list is stored as passed, so later changes by the
     * caller show through getItems and affect equality.
     */
    public ImagesWithFacesAndVideos(LensId lensId, List<? extends AbstractConfig3> list) {
        super(null);
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(list, "presetImages");
        this.lensId = lensId;
        this.presetImages = (List<AbstractConfig3>) list;
    }

    @Override // app.lens2.LensesBase
    public LensId getSettings() {
        return this.lensId;
    }

    @Override // app.lens2.LensesBase
    public List<AbstractConfig3> getItems() {
        return this.presetImages;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses lensId.id rather than lensId itself, combined as 31 times its hash plus the list's
        // hash.
        return this.presetImages.hashCode() + (this.lensId.id.hashCode() * 31);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ImagesWithFacesAndVideos with an equal lensId and an equal list matches;
        // other LensesBase types never do.
        if (!(obj instanceof ImagesWithFacesAndVideos)) {
            return false;
        }
        ImagesWithFacesAndVideos imagesWithFacesAndVideos = (ImagesWithFacesAndVideos) obj;
        if (!Intrinsics.areEqual(this.lensId, imagesWithFacesAndVideos.lensId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.presetImages, imagesWithFacesAndVideos.presetImages)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder a2 = DnMessages.newBuilder("ImagesWithFacesAndVideos(lensId=");
        a2.append(this.lensId);
        a2.append(", presetImages=");
        return DnMessages.appendAndBuild(a2, this.presetImages, ')');
    }
}
