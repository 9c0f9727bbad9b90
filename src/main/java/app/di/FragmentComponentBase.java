package app.di;

import app.capture.FragmentCallback;
import app.debugmenu.DebugMenuInjector;
import app.zenritor.ZenriTorInjector;
import app.drops.AllDropsInjector;
import app.settings.SettingsInjector;

/**
 * Base of FragmentComponentImpl, which injects drop, capture, settings and debug fragments.
 */
public abstract class FragmentComponentBase implements AllDropsInjector, ZenriTorInjector, FragmentCallback, SettingsInjector, DebugMenuInjector, ef.a_2.a_3, hf.a_2 {
}
