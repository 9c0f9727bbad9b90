/*
 * Gives a fragment Hilt injection. On attach it wraps the host context through
 * FragmentComponentManager and injects once through the generated component, cast to
 * AllDropsInjector. The wrapper is built lazily and reused, and both getContext and the layout
 * inflater expose it, so views and lookups see the component-aware context. The component manager
 * is created on first use with double-checked locking. Subclasses must be AllDropsFragment,
 * because injectIfNeeded casts this.
 */
package app.drops;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.rendania.halftime.drops.AllDropsFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ContextWrapper wrappedContext;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper current = this.wrappedContext;
        // Reattaching to a different activity fails this check, because the cached wrapper was
        // built from the first context and is never replaced.
        Preconditions.checkState(current == null || FragmentComponentManager.findActivity(current) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus a second null check under componentLock means one manager is
        // built even when threads race here.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.wrappedContext == null) {
            this.wrappedContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before inject runs, so repeated onAttach calls or a reentrant call
            // inject at most once.
            this.injected = true;
            ((AllDropsInjector) this.generatedComponent()).inject((AllDropsFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while detached with no wrapper built yet; once the wrapper exists it
        // is returned even after detach.
        if (super.getContext() != null || this.wrappedContext != null) {
            this.ensureContextWrapper();
            return this.wrappedContext;
        }
        return null;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int layoutId) {
        super(layoutId);
    }
}
