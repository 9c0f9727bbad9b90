/*
 * Immutable value that pairs a lens id with its list of preset images. The LensesBase getters
 * expose the two fields: getSettings returns the id and getItems returns the list. Equality,
 * hashing and the text form all cover both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

import java.util.List;

public final class AllMediaState extends LensesBase {
    public final LensId lensId;
    public final List<AbstractConfig3> presetImages;


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AllMediaState)) {
            return false;
        }

        AllMediaState allMediaState = (AllMediaState) o;

        if (!Intrinsics.areEqual(this.lensId, allMediaState.lensId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.presetImages, allMediaState.presetImages)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the presetImages hash plus 31 times the hash of lensId.value. For example, a
        // list hash of 5 and a value hash of 2 give 5 + 62 = 67.
        return this.presetImages.hashCode() + (this.lensId.value.hashCode() * 31);
    }

    @Override
    public String toString() {
        return DnMessages.appendAndClose(DnMessages.builder("AllMedias(lensId=").append(this.lensId).append(", presetImages="), this.presetImages, ')');
    }

    public AllMediaState(LensId lensId, List<? extends AbstractConfig3> list) {

        super(null);
        Intrinsics.checkNotNullParameter(lensId, "lensId");

        Intrinsics.checkNotNullParameter(list, "presetImages");
        this.lensId = lensId;
        // The list is stored as given; the unchecked cast does not copy it.
        this.presetImages = (List<AbstractConfig3>) list;
    }

    @Override
    public LensId getSettings() {
        return this.lensId;
    }

    @Override
    public List<AbstractConfig3> getItems() {
        return this.presetImages;
    }
}
