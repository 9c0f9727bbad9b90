/*
 * Parameters made of an int count and an Observable<UnitValue> signal, the latter returned by
 * getLoadNextPageSignal. Equality, hash and toString all cover both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class WithFaces extends ParamsBase {
    public final int mediasPerPage;
    
    public final Observable<UnitValue> loadNextPageSignal;

    public WithFaces(int n, final Observable<UnitValue> loadNextPageSignal) {
        super(null);
        this.mediasPerPage = n;
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
    public Observable<UnitValue> getLoadNextPageSignal() {
        return this.loadNextPageSignal;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WithFaces)) {
            return false;
        }
        final WithFaces withFaces = (WithFaces)o;
        // The counts must match and the signals must be equal by null-safe areEqual.
        return this.mediasPerPage == withFaces.mediasPerPage && Intrinsics.areEqual((Object)this.loadNextPageSignal, (Object)withFaces.loadNextPageSignal);
    }

    @Override
    public int hashCode() {
        // Example: mediasPerPage 20 contributes 620, and the signal's hash is added to that.
        return this.mediasPerPage * 31 + this.loadNextPageSignal.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder append = DnMessages.builder("WithFaces(mediasPerPage=").append(this.mediasPerPage).append(", loadNextPageSignal=").append(this.loadNextPageSignal);
        append.append(')');
        return append.toString();
    }
}
