/*
 * Immutable, serializable holder of three values of independent types, with value-based equals and
 * hashCode that tolerate null items.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import app.support.DnMessages;

public final class Triple<A, B, C> implements Serializable {
    public final C third;
    public final A first;
    public final B  second;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String toString() {
        // Renders as (first, second, third); the third item and the closing ')' go to
        // DnMessages.finish.
        return DnMessages.finish(new StringBuilder().append('(').append(first).append(", ").append(second).append(", "),
            third, ')');
    }

    @Override
    public int hashCode() {
        A a = this.first;
        int i = 0x0;
        // A 31-multiplier fold where nulls count as 0; item hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026.
        int result = (a != null ? a.hashCode() : 0x0) * 0x1f;
        B b = this.second;
        int result2 = (result + (b != null ? b.hashCode() : 0x0)) * 0x1f;
        C c = this.third;
        if (c != null) {
            i = c.hashCode();
        }
        return result2 + i;
    }

    @Override
    public boolean equals(Object that)
    {
        if (this == that)
            return true;

        // instanceof ignores type parameters, so triples with different declared types but equal
        // items compare equal.
        if (! (that instanceof Triple)) {
            return false;
        }
        return
            Intrinsics.areEqual(first, ((Triple)that).first)
            &&
            Intrinsics.areEqual(second, ((Triple)that).second)
            &&
            Intrinsics.areEqual(third, ((Triple)that).third);
    }
}
