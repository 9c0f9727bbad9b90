package app.di;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.rendania.halftime.MainActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of MainActivity: builds its activity component through Hilt's ActivityComponentManager
 * (from the application's AppComponent), injects MainActivity before its onCreate goes on, and
 * hands the component to the fragments it hosts (FragmentComponentManager looks it up here).
 */
public abstract class BaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        inject();
        super.onCreate(savedInstanceState);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((MainActivityInjector) generatedComponent()).inject((MainActivity) this);
        }
    }
}
