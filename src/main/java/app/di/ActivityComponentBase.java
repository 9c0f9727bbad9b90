/*
 * Activity-level component type that combines Hilt's ActivityComponent with MainActivity injection
 * and the entry point for building fragment components.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements ActivityComponent, MainActivityInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
