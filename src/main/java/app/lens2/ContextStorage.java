/*
 * Chooses the process-wide LensResultProvider once, at class load. A class found by name is
 * instantiated through its no-argument constructor, a missing class falls back to
 * ThreadLocalContextProvider, and any other failure aborts class initialization.
 */
package app.lens2;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class ContextStorage {
    public static final LensResultProvider STORAGE;

    static {
        LensResultProvider lensResultProvider;
        AtomicReference atomicReference = new AtomicReference();
        try {
            lensResultProvider = (LensResultProvider) Class.forName("io.grpc.override.ContextStorageOverride").asSubclass(LensResultProvider.class).getConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (ClassNotFoundException e) {
            // No override present: fall back to the default storage
            atomicReference.set(e);
            lensResultProvider = new ThreadLocalContextProvider();
        } catch (Exception e2) {
            // A class of the wrong type, a missing no-argument constructor or a throwing
            // constructor all end up here and fail class initialization.
            throw new RuntimeException("Storage override failed to initialize", e2);
        }
        STORAGE = lensResultProvider;
        Throwable th = (Throwable) atomicReference.get();
        if (th != null) {
            ScopedContext.LOGGER.log(Level.FINE, "Storage override doesn't exist. Using default", th);
        }
    }
}
