/*
 * Root component type that configures the App, fills in ChooserCallback objects, and exposes the
 * activity-retained component builder through Hilt's entry point.
 */
package app.di;

import app.capture.ChooserCallbackListener;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class AppComponentBase implements AppConfigurer, ChooserCallbackListener, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
