/*
 * Represents the idle screen state as three final fields (a lens id, a selected cache entry and a
 * list of image keys), set once by the constructor and exposed through the ScreenState getters it
 * overrides. equals, hashCode and toString all read the same three fields to give the state value
 * semantics.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

import java.util.List;

public final class IdleLensState extends ScreenState {
    public final List<ImageKey> images;
    public final LensId lensId;
    public final CacheBase2 selected;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleLensState)) {
            return false;
        }
        IdleLensState other = (IdleLensState) obj;
        // Each field is compared with the null-tolerant Intrinsics.areEqual, so two states are
        // equal only when lens id, selection and image list all match.
        if (!Intrinsics.areEqual(this.lensId, other.lensId) || !Intrinsics.areEqual(this.selected, other.selected) || !Intrinsics.areEqual(this.images, other.images)) {
            return false;
        }
        return true;
    }

    public IdleLensState(LensId lensId, CacheBase2 selected, List<ImageKey> images) {
        super(null);
        // Only lensId and selected are checked for null; images is stored as given.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(selected, "selected");
        this.lensId = lensId;
        this.selected = selected;
        this.images = images;
    }

    @Override
    public List<ImageKey> getImages() {
        return this.images;
    }

    @Override
    public LensId getLensId() {
        return this.lensId;
    }

    @Override
    public CacheBase2 getSelected() {
        return this.selected;
    }

    @Override
    public int hashCode() {
        // Works out to 31*31*hash(lensId.id) + 31*hash(selected) + hash(images), hashing the
        // lens's id rather than the LensId object itself.
        return this.images.hashCode() + ((this.selected.hashCode() + (this.lensId.id.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        // The closing parenthesis is passed to DnMessages.appendAndBuild together with the image
        // list.
        StringBuilder builder = DnMessages.startBuilder("Idle(lensId=");
        builder.append(this.lensId);
        builder.append(", selected=");
        builder.append(this.selected);
        builder.append(", images=");
        return DnMessages.appendAndBuild(builder, this.images, ')');
    }
}
