/*
 * Value object holding a lens id and its preset images. Equality and the hash both use the id and
 * the whole list. getSettings and getItems return these two fields directly. The list reference is
 * stored as passed in, not copied, so later changes to the caller's list show through.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;
import java.util.List;

public final class Videos extends LensesBase {

    public final LensId lensId;
    public final List<AbstractConfig3> presetImages;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Videos)) {
            return false;
        }
        Videos videos = (Videos) obj;
        // The id is checked first, and the lists are compared only when the ids match.
        if (!Intrinsics.areEqual(lensId, videos.lensId)) {
            return false;
        }
        return Intrinsics.areEqual(presetImages, videos.presetImages);
    }

    @Override
    public int hashCode() {
        // Example: an id hashing to 2 and a list hashing to 5 give 2 * 31 + 5 = 67.
        return presetImages.hashCode() + (lensId.id.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = DnMessages.newStringBuilder("Videos(lensId=");
        sb.append(lensId).append(", presetImages=");
        // appendAndBuild adds the list and the closing parenthesis and returns the finished
        // string.
        return DnMessages.appendAndBuild(sb, presetImages, ')');
    }

    public Videos(LensId lensId2, List<? extends AbstractConfig3> presetImages2) {
        super(null);
        Intrinsics.checkNotNullParameter(lensId2, "lensId");
        // Both arguments are null-checked, so neither getter returns null.
        Intrinsics.checkNotNullParameter(presetImages2, "presetImages");
        lensId = lensId2;
        // The cast only widens the element type; the list object itself is the caller's.
        presetImages = (List<AbstractConfig3>) presetImages2;
    }

    @Override
    public LensId getSettings() {
        return lensId;
    }

    @Override
    public List<AbstractConfig3> getItems() {
        return presetImages;
    }
}
