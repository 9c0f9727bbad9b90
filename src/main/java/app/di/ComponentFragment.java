package app.di;

import android.content.Context;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the fragments that take injections: their fragment component is built through the
 * hosting BaseActivity's component (Hilt's FragmentComponentManager), handed once to inject() on
 * attach, and serves the view models through Hilt's factory.
 */
public abstract class ComponentFragment extends Fragment implements GeneratedComponentManager<Object> {
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public ComponentFragment() {
    }

    public ComponentFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Casts the component to the fragment's injector and injects this fragment.
     */
    protected abstract void inject(Object component);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            inject(generatedComponent());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
