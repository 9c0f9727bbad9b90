/*
 * Connects a SavedStateRegistry to its owner's lifecycle. performRestore must run once, while the
 * lifecycle is still INITIALIZED, to load the earlier bundle and add the registry's observers.
 * performSave later writes the restored state and each provider's bundle under one key of the
 * outgoing Bundle.
 */
package savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistry$1;

import java.util.Map;

public final class SavedStateController {
    public final SavedStateRegistry mSavedStateRegistry;
    public final SavedStateOwner mOwner;
    
    public SavedStateController(final SavedStateOwner mOwner) {
        super();
        mSavedStateRegistry = new SavedStateRegistry();
        this.mOwner = mOwner;
    }
    
    /**
     * Throws unless the owner's lifecycle is still INITIALIZED. A repeat call in that state adds
     * another Recreator and then throws, because mRestored is already true.
     */
    public void performRestore(final Bundle savedState) {
        final Lifecycle lifecycle = mOwner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED) {
            lifecycle.addObserver(new Recreator(mOwner));
            final SavedStateRegistry registry = mSavedStateRegistry;
            if (registry.mRestored) {
                throw new IllegalStateException("SavedStateRegistry was already restored.");
            }
            // A null bundle leaves mRestoredState unset, so performSave then writes only the
            // providers' bundles.
            if (savedState != null) {
                registry.mRestoredState = savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
            }
            lifecycle.addObserver(new SavedStateRegistry$1(registry));
            registry.mRestored = true;
            return;
        }
        throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
    }
    
    public void performSave(final Bundle bundle) {
        final SavedStateRegistry registry = mSavedStateRegistry;
        final Bundle components = new Bundle();
        // Restored entries are copied first, so a provider registered under the same key
        // overwrites them in the loop below.
        final Bundle restoredState = registry.mRestoredState;
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        final p.b_2.d_2 iterator = registry.mComponents.b();
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            components.putBundle((String) entry.getKey(), ((SavedStateRegistry.SavedStateProvider) entry.getValue()).saveState());
        }
        // The key is the one performRestore reads, so this bundle can be passed back to a later
        // restore.
        bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
    }
}
