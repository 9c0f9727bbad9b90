/*
 * Immutable UI state made of an icon and a badge flag. Applying insets leaves it unchanged, and
 * equality and hashing cover both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;
import icons.Icon;

public final class NotAnimated extends AbstractValueMapper {
    public final boolean badged;
    public final Icon icon;

    public NotAnimated(Icon icon, boolean badged) {
        super(null);
        this.icon = icon;
        this.badged = badged;
    }

    @Override // app.lens2.AbstractValueMapper
    public AbstractValueMapper invoke(ViewInsets obj) {
        ViewInsets viewInsets = (ViewInsets) obj;
        Intrinsics.checkNotNullParameter(viewInsets, "value");
        // Insets have no effect: after the null check the same instance is returned.
        return this;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotAnimated)) {
            return false;
        }
        NotAnimated notAnimated = (NotAnimated) obj;
        return Intrinsics.areEqual(this.icon, notAnimated.icon) && this.badged == notAnimated.badged;
    }

    public int hashCode() {
        // Needs a non-null icon; equals compares icons with null-tolerant areEqual, but this line
        // calls hashCode on the icon directly.
        int hashCode = this.icon.hashCode() * 31;
        boolean badged = this.badged;
        int badgedHash = 1;
        if (!badged) {
            // badgedHash ends as 1 for true and 0 for false. For an icon hash of 5, badged gives
            // 5*31+1 = 156, and unbadged gives 155.
            badgedHash = badged ? 1 : 0;
        }
        return hashCode + badgedHash;
    }

    public String toString() {
        StringBuilder start = DnMessages.start("NotAnimated(icon=");
        start.append(this.icon);
        start.append(", badged=");
        return start.append(this.badged).append(')').toString();
    }
}
