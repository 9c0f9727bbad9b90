/*
 * Gson-mapped value pairing an asset url with its checksum, compared, hashed and printed by both
 * fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
/**
 * An asset url and its checksum.
 */
public final class DeviceDependentAsset {

    /** Asset url. */
    @com.google.gson.annotations.SerializedName("url")
    public final String url;

    /** Asset checksum. */
    @com.google.gson.annotations.SerializedName("checksum")
    public final String checksum;

    /**
     * Constructs an instance of {@link DeviceDependentAsset}
     *
     * @param url an asset url.
     * @param checksum an asset checksum.
     */
    public DeviceDependentAsset(String url, String checksum) {
        this.url = url;
        this.checksum = checksum;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // instanceof also returns false for null, and the class is final, so equality stays
        // symmetric.
        if (!(o instanceof DeviceDependentAsset)) {
            return false;
        }

        DeviceDependentAsset that = (DeviceDependentAsset) o;

        // Kotlin's areEqual treats two nulls as equal, so assets with both fields null match.
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }

        return Intrinsics.areEqual(checksum, that.checksum);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0; example: url and checksum both null give 31 * 0 + 0 = 0.
        int result = (url != null ? url.hashCode() : 0);
        result = 31 * result + (checksum != null ? checksum.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Produces text shaped like DeviceDependentAsset(url=..., checksum=...), each field
        // appended as an object.
        return app.support.DnMessages.startWith("DeviceDependentAsset(url=").append((Object) url).append(", checksum=")
                .append((Object) checksum).append(')').toString();
    }
}
