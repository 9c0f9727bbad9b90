package app.debugmenu;

import com.rendania.halftime.settings.debug.DebugMenuFragment;

/**
 * Implemented by the fragment component; ui.BaseFragment calls it once on attach.
 */
public interface DebugMenuInjector {
    void injectDebugMenu(DebugMenuFragment fragment);
}
