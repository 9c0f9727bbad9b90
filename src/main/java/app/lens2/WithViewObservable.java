/*
 * Value holder for an observable of LensProvider whose equality, hash and text all come from that
 * one field.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class WithViewObservable extends CacheBase
{
    public final Observable<LensProvider> viewObservable;
    
    public WithViewObservable(final Observable<LensProvider> viewObservable) {
        super(1);
        this.viewObservable = viewObservable;
    }
    
    @Override
    public boolean equals(final Object o) {
        // Intrinsics.areEqual treats two null fields as equal, while hashCode below needs a
        // non-null field.
        return this == o || (o instanceof WithViewObservable && Intrinsics.areEqual(this.viewObservable, ((WithViewObservable)o).viewObservable));
    }
    
    @Override
    public int hashCode() {
        return this.viewObservable.hashCode();
    }
    
    @Override
    public String toString() {
        // Produces, for example, WithViewObservable(observable=X), where X is the observable's own
        // toString.
        final StringBuilder builder = DnMessages.newBuilder("WithViewObservable(observable=");
        builder.append(this.viewObservable);
        builder.append(')');
        return builder.toString();
    }
}
