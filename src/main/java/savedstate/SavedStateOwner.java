package savedstate;

import androidx.savedstate.SavedStateRegistry;

import x1.n_2;

/**
 * performRestore reads the owner's lifecycle through the inherited a().
 */
public interface SavedStateOwner extends n_2 {
    SavedStateRegistry getSavedStateRegistry();
}
