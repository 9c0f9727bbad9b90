/*
 * Value holder for a page size and the signal that asks for the next page. Equality, hash and
 * string are all built from these two fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class ImagesWithFacesAndVideos2 extends k42 {
    public final int mediasPerPage;
    public final Observable<UnitValue> loadNextPageSignal;

    public ImagesWithFacesAndVideos2(int mediasPerPage, Observable<UnitValue> loadNextPageSignal) {
        super(0);
        this.mediasPerPage = mediasPerPage;
        this.loadNextPageSignal = loadNextPageSignal;
    }

    @Override
    public Observable<UnitValue> getLoadNextPageSignal() {
        return loadNextPageSignal;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ImagesWithFacesAndVideos2)) {
            return false;
        }

        ImagesWithFacesAndVideos2 other = (ImagesWithFacesAndVideos2) obj;
        // The int fields are compared first; the signals are compared with areEqual only when the
        // page sizes match.
        if (this.mediasPerPage != other.mediasPerPage) {
            return false;
        } else {
            return Intrinsics.areEqual(this.loadNextPageSignal, other.loadNextPageSignal);
        }
    }

    @Override
    public int hashCode() {
        // Hash is 31 times mediasPerPage plus the signal's hash. For example, 20 per page with a
        // signal hash of 7 gives 620 + 7 = 627.
        return this.mediasPerPage * 31 + this.loadNextPageSignal.hashCode();
    }

    @Override
    public String toString() {
        // Gives a string such as ImagesWithFacesAndVideos(mediasPerPage=20,
        // loadNextPageSignal=...).
        return DnMessages.newBuilder("ImagesWithFacesAndVideos(mediasPerPage=").append(this.mediasPerPage).append(", loadNextPageSignal=").append(this.loadNextPageSignal).append(')').toString();
    }
}
