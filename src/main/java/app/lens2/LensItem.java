/*
 * Holds a value pair for a lens (its id and a flag) that compares and hashes by both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

/**
 * A lens as the analytics events list it: its id and whether its icon is a uri.
 */
public final class LensItem {
    public final String id;
    public final boolean hasIcon;

    public LensItem(String id, boolean hasIcon) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.hasIcon = hasIcon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LensItem)) {
            return false;
        }
        LensItem item = (LensItem) other;
        return Intrinsics.areEqual(this.id, item.id) && this.hasIcon == item.hasIcon;
    }

    @Override
    public int hashCode() {
        // The flag adds 1 after the id hash is multiplied by 31. For example, id "a" (hash 97)
        // with hasIcon true gives 97*31+1 = 3008, and 3007 without the icon.
        return (this.id.hashCode() * 31) + (this.hasIcon ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = DnMessages.newStringBuilder("LensItem(id=");
        builder.append(this.id);
        builder.append(", hasIcon=");
        builder.append(this.hasIcon);
        builder.append(')');
        return builder.toString();
    }
}
