/*
 * Fragment-level component type that joins the fragment injector and callback interfaces with
 * Hilt's fragment entry point for view-model factories. One object can then inject every supported
 * fragment.
 */
package app.di;

import app.capture.FragmentCallback;
import app.debugmenu.DebugMenuInjector;
import app.zenritor.ZenriTorInjector;
import app.drops.AllDropsInjector;
import app.settings.SettingsInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements AllDropsInjector, ZenriTorInjector, FragmentCallback, SettingsInjector, DebugMenuInjector, DefaultViewModelFactories.FragmentEntryPoint, FragmentComponent, GeneratedComponent {
}
