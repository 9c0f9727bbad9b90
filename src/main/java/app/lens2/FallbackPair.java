/*
 * Pairs a primary and a fallback LabeledValue and gives the pair a label built from both parts'
 * labels. Equality, hash and text form all come from the two parts.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class FallbackPair extends LabeledValue {
    public final LabeledValue primary;
    public final LabeledValue fallback;

    public FallbackPair(LabeledValue primary, LabeledValue fallback) {
        // The label is "Fallback[", the primary label, a comma and space, the fallback label and a
        // closing bracket; both arguments must be non-null because their labels are read here.
        super(DnMessages.finish(DnMessages.startBuilder("Fallback[").append(primary.label).append(", "), fallback.label, ']'), null, 0);
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof FallbackPair))
            return false;
        FallbackPair qazz = (FallbackPair)obj;
        if (!Intrinsics.areEqual(this.primary, qazz.primary))
            return false;
        if (!Intrinsics.areEqual(this.fallback, qazz.fallback))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as primary * 31 + fallback, so swapping the parts normally
        // changes the hash; both parts must be non-null here.
        return (this.primary.hashCode() * 31  + this.fallback.hashCode());
    }

    @Override
    public String toString() {
        return DnMessages.startBuilder("WithFallback(current=").append(primary).append("")
                .append(fallback).append(')').toString();
    }
}
