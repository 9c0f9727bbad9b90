package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

import java.util.List;

/**
 * Wraps a list of Lens2 values as a ChannelStub. The same list is returned by getEntries and is
 * the only input to equality, hashing and the "Front(lenses=...)" text.
 */
public final class FrontLensGroup extends ChannelStub {

    public final List<Lens2> lenses;

    public FrontLensGroup(List<Lens2> lenses) {
        super(lenses);
        this.lenses = lenses;
    }

    @Override
    public List<Lens2> getEntries() {
        return lenses;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FrontLensGroup)) {
            return false;
        } else {
            FrontLensGroup otherGroup = (FrontLensGroup) other;
            // Intrinsics.areEqual compares the lists null-safely, so two groups with element-wise
            // equal lists are equal.
            if (!Intrinsics.areEqual(lenses, otherGroup.lenses)) {
                return false;
            }

            return true;
        }
    }

    public int hashCode() {
        // Hashing only the list keeps hashCode consistent with equals.
        return lenses.hashCode();
    }

    public String toString() {
        return DnMessages.finish(DnMessages.newBuilder("Front(lenses="), lenses, ')');
    }
}
