/*
 * Value holder for the withCta flag and an optional close-button view stub observable, with
 * equality, hash and text based on both.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewStub;

public final class LayoutConfiguration3 {
    public final boolean withCta;
    public final Observable<ViewStub> closeButtonViewStub;

    // bit 0 of the mask selects the default value for withCta
    public LayoutConfiguration3(boolean withCta, int mask) {
        // For example, mask 1 forces withCta to false whatever is passed, and mask 0 keeps the
        // argument; this constructor always leaves the stub null.
        this.withCta = (mask & 1) != 0 ? false : withCta;
        this.closeButtonViewStub = null;
    }

    public LayoutConfiguration3(boolean withCta, Observable<ViewStub> closeButtonViewStub) {
        this.withCta = withCta;
        this.closeButtonViewStub = closeButtonViewStub;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LayoutConfiguration3)) {
            return false;
        }
        LayoutConfiguration3 that = (LayoutConfiguration3) o;
        if (this.withCta != that.withCta) {
            return false;
        }
        // areEqual treats two null stubs as equal.
        return Intrinsics.areEqual(this.closeButtonViewStub, that.closeButtonViewStub);
    }

    public int hashCode() {
        int withCtaHash = this.withCta ? 1 : 0;
        // The flag contributes 31 when true and 0 when false, so true with a null stub hashes to
        // 31.
        int result = (withCtaHash != 0 ? 1 : withCtaHash) * 31;
        Observable<ViewStub> observable = this.closeButtonViewStub;
        return result + (observable == null ? 0 : observable.hashCode());
    }

    public String toString() {
        return "LayoutConfiguration(withCta=" + this.withCta + ", closeButtonViewStub=" + this.closeButtonViewStub + ')';
    }
}
