package app.settings;

import com.rendania.halftime.settings.SettingsFragment;

/**
 * Implemented by the fragment component; app.settings.BaseFragment calls it once on attach.
 */
public interface SettingsInjector {
    void injectSettings(SettingsFragment fragment);
}
