/*
 * Immutable value holding a message string. It is compared and hashed by that string alone and
 * prints as Activated(message=...). Equality goes through Intrinsics.areEqual, which accepts null,
 * but hashCode calls message.hashCode(), so it needs a non-null message.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;


public final class ActivatedState2 extends BaseBuilder {
    public final String message;

    public ActivatedState2(String str) {
        super(null);
        this.message = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivatedState2)) {
            return false;
        }
        if (Intrinsics.areEqual(this.message, ((ActivatedState2) obj).message)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Activated(message=");
        sb.append(this.message);
        sb.append(')');
        return sb.toString();
    }
}
