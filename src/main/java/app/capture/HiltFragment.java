/*
 * Base fragment that hooks itself into Hilt. On attach, it builds a context wrapper once and then
 * passes itself, as a CaptureResultFragment, to the component's onFragment a single time. The
 * component manager is created lazily on the first generatedComponent() call and is then shared.
 * The wrapper stands in for the fragment's context in getContext() and in layout inflation, and
 * the default view-model factory is routed through Hilt's factories. Subclasses must be
 * CaptureResultFragment instances, because injectIfNeeded casts this.
 */
package app.capture;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rendania.halftime.drops.detail.snap.result.CaptureResultFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created once and kept for every later attach, so it stays tied to the first host context.
     */
    public ContextWrapper contextWrapper;
    /**
     * A plain field with no lock. Both attach overloads call injectIfNeeded, but this flag lets
     * only the first call inject.
     */
    public boolean injected;
    public final Object componentLock = new Object();

    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built
     * instance to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public HiltFragment() {
        injected = false;
    }

    public HiltFragment(int contentLayoutId) {
        super(contentLayoutId);
        injected = false;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // contextWrapper is never replaced, so the check passes only on the first attach or when
        // it matches the new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inherited inflater's context with FragmentComponentManager, so inflated views
        // receive a context created for this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager under double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext() calls back into this
            // method and would recurse while contextWrapper is still null.
            contextWrapper = FragmentComponentManager.createContextWrapper(
                            super.getContext(),
                            this
                    );
        }
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the component call, so if onFragment throws, a later attach
            // does not try to inject again.
            injected = true;
            ((FragmentCallback) generatedComponent()).onFragment((CaptureResultFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is neither a host context nor a wrapper. Once the wrapper
        // exists, it is returned even after the host context is gone.
        if (super.getContext() == null
                && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited default factory to DefaultViewModelFactories and returns the factory
        // that it builds.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
