/*
 * Field-free message value whose equality depends on type alone. Any two OpenAttachment instances
 * compare equal, hashCode is the constant 0 to match, and toString always prints a null
 * attachment.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class OpenAttachment extends BaseMessageWrapper {

    public OpenAttachment() {
        super(null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenAttachment)) {
            return false;
        }
        Objects.requireNonNull((OpenAttachment) other);
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "Open(attachment=null)";
    }
}
