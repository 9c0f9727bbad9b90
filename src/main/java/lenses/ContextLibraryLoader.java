// Missing from the first commit; needed by LensesComponentFactoryCases.kt, which loads the lens
// core's native libraries through the application context.
package lenses;

import android.content.Context;

import java.io.File;

import nativeloading.LibraryLoader;

/**
 * Loads a native library from the application's own native library folder, and through the system's
 * library path when the file is not there.
 */
public final class ContextLibraryLoader implements LibraryLoader {
    public final Context context;

    public ContextLibraryLoader(Context context) {
        this.context = context;
    }

    @Override
    public void accept(String name) {
        String folder = context.getApplicationInfo().nativeLibraryDir;
        File file = folder == null ? null : new File(folder, System.mapLibraryName(name));
        if (file != null && file.isFile()) {
            System.load(file.getAbsolutePath());
        } else {
            System.loadLibrary(name);
        }
    }
}
