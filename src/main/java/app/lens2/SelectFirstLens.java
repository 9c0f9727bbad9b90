package app.lens2;

import app.support.DnMessages;

/**
 * The action that selects whatever lens comes first in the list. Written from its one reader,
 * LensPrefetcher mode 2, which reads only its tag: it selects the first lens with a
 * SelectedLensSnapshot, or yields an UnselectedSnapshot when the list is empty. The excluded
 * ObjectRouter reads the same action as TagAction.
 */
public final class SelectFirstLens extends AbstractBase6 {
    public final com.belrorix.camerakit.internal.u2_2 tag;

    public SelectFirstLens(com.belrorix.camerakit.internal.u2_2 tag) {
        super(null);
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof SelectFirstLens && tag == ((SelectFirstLens) other).tag);
    }

    @Override
    public int hashCode() {
        return tag == null ? 0 : tag.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.beginWith("SelectFirstLens(tag=").append(tag).append(')').toString();
    }
}
