package app.di;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.rendania.halftime.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of App: holds the AppComponent, built once on first use over this application's context,
 * and has it configure the App before App.onCreate runs. Hilt's activity and fragment managers
 * reach the component through this class.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent.Builder()
                    .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
                    .build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        ((AppConfigurer) generatedComponent()).configure((App) this);
        super.onCreate();
    }
}
