// Missing from the first commit; needed by LensesComponentFactoryCases.kt, whose lens core builder
// takes the loader of the core's native libraries (RenderSession's fifth argument, an EventSink).
package nativeloading;

import app.lens2.EventSink;

/** Loads a native library, given its name without the "lib" prefix and ".so" suffix. */
public interface LibraryLoader extends EventSink<String> {
    /** Loads through the system's library path. */
    LibraryLoader Default = System::loadLibrary;
}
