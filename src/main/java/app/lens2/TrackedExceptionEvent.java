/*
 * Event pairing a throwable with the feature path of the call site it is attributed to, equal only
 * when both match.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class TrackedExceptionEvent extends LensEvent2 {
    public final FeaturePath attributedCallsite;

    public final Throwable throwable;

    /**
     * Neither argument is null-checked.
     */
    public TrackedExceptionEvent(FeaturePath attributedCallsite, Throwable th) {
        super(null);
        this.attributedCallsite = attributedCallsite;
        this.throwable = th;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrackedExceptionEvent)) return false;
        TrackedExceptionEvent hr = (TrackedExceptionEvent) other;
        if (!Intrinsics.areEqual(attributedCallsite, hr.attributedCallsite)) return false;
        // Throwable inherits equals from Object, so unless a subclass overrides it, two events
        // match only when they share the same throwable instance.
        if (!Intrinsics.areEqual(throwable, hr.throwable)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences both fields, so hashCode needs them non-null, although equals handles
        // nulls; the call site is hashed through its string form.
        int hashcode = attributedCallsite.toString().hashCode();
        return hashcode * 31 + throwable.hashCode();
    }

    @Override
    public String toString() {
        // E.g. TrackedExceptionEvent(attributedCallsite=..., throwable=...).
        StringBuilder sb = DnMessages.newBuilder("TrackedExceptionEvent(attributedCallsite=");
        sb.append(attributedCallsite).append(", throwable=").append(throwable).append(')');
        return sb.toString();
    }
}
