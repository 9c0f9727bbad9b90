/*
 * Immutable record of a library build: a version name, its version code and the lens core version
 * code. Equality, hashing and the text form are built field by field from these three values.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class LibraryInfo {
    public final String versionName;
    public final long versionCode;
    public final long lensCoreVersionCode;

    public LibraryInfo(String versionName, long versionCode, long lensCoreVersionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.lensCoreVersionCode = lensCoreVersionCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryInfo)) {
            return false;
        }
        LibraryInfo libraryInfo = (LibraryInfo) other;
        // The name is compared with areEqual, which accepts nulls on either side; both codes are
        // compared by exact numeric value.
        if (!Intrinsics.areEqual(this.versionName, libraryInfo.versionName)) {
            return false;
        }
        if (this.versionCode != libraryInfo.versionCode) {
            return false;
        }
        if (this.lensCoreVersionCode != libraryInfo.lensCoreVersionCode) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.versionName.hashCode();
        long j = this.versionCode;
        long j2 = this.lensCoreVersionCode;
        // Each long is folded to an int by XOR of its high and low 32 bits, then chained with
        // multiplier 31. For name hash h with versionCode 5 and lensCoreVersionCode 7 the result
        // is (h*31 + 5)*31 + 7.
        return (((hashCode * 31) + ((int) (j ^ (j >>> 32)))) * 31) + ((int) ((j2 >>> 32) ^ j2));
    }

    @Override
    public String toString() {
        // Produces text such as LibraryInfo(versionName=1.0, versionCode=5,
        // lensCoreVersionCode=7).
        StringBuilder a = DnMessages.builderOf("LibraryInfo(versionName=");
        a.append(this.versionName);
        a.append(", versionCode=");
        a.append(this.versionCode);
        a.append(", lensCoreVersionCode=");
        return DnMessages.appendAndBuild(a, this.lensCoreVersionCode, ')');
    }
}
