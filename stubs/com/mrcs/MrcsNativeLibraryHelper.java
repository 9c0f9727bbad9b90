// Stand-in for the MRCS plugin's native library helper (com.mrcs is not served and no native
// library is built here): it keeps the library path it is given. Called members only.
package com.mrcs;

public final class MrcsNativeLibraryHelper {
    private static volatile String nativeLibraryPath;

    private MrcsNativeLibraryHelper() {
    }

    public static void setNativeLibraryPath(String path) {
        nativeLibraryPath = path;
    }
}
