/*
 * Event that records which lens had its button shown, with value equality based on that LensId.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;


public final class ButtonShownEvent extends LensEvent2 {

    public final LensId lensId;

    public ButtonShownEvent(LensId lensId) {
        super(null);
        // A null lensId throws here, so hashCode and equals never see null.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    public int hashCode() {
        // Hashes lensId.id, while equals compares whole LensId objects, so hashCode and equals
        // agree only if equal LensIds have equal ids.
        return this.lensId.id.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonShownEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lensId, ((ButtonShownEvent) obj).lensId)) {
            return false;
        }
        return true;
    }

    public String toString() {
        // For example, this prints "ButtonShown(lensId=" followed by the LensId's own toString and
        // a closing parenthesis.
        StringBuilder builder = new StringBuilder("ButtonShown(lensId=");
        builder.append(this.lensId);
        builder.append(')');
        return builder.toString();
    }
}
