package savedstate;

import androidx.savedstate.SavedStateRegistry;

import androidx.lifecycle.LifecycleOwner;

/**
 * performRestore reads the owner's lifecycle through the inherited getLifecycle().
 */
public interface SavedStateOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
