/*
 * Holds one expression string as an event value: two instances are equal exactly when their
 * strings are equal, the hash is the string's hash, and toString renders Expression(expression=…).
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class Expression extends LensEventBase2 {
    public final String expression;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Expression)) {
            return false;
        }
        // Intrinsics.areEqual compares without failing on null, so two null expressions count as
        // equal.
        if (!Intrinsics.areEqual(this.expression, ((Expression) obj).expression)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.expression.hashCode();
    }

    @Override
    public String toString() {
        return DnMessages.appendAndBuild(DnMessages.newBuilder("Expression(expression="), this.expression, ')');
    }

    public Expression(String str) {
        super(null);
        this.expression = str;
    }
}
