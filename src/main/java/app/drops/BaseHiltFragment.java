package app.drops;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import com.rendania.halftime.drops.AllDropsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base fragment that wraps its context so injection and inflated views resolve through a component
 * owned by this fragment.
 */
public abstract class BaseHiltFragment extends Fragment implements hf.b_2 {
    public ContextWrapper wrappedContext;
    public volatile ff.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.Y = true;
        final ContextWrapper current = this.wrappedContext;
        // The wrapper is built only once, so a later attach must unwrap to the same activity.
        kd.c_2.a(current == null || ff.f_2.b(current) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // Views inflated here get a context tied to this fragment rather than the bare activity.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object e() {
        // Double-checked locking: the component manager is created at most once, and the volatile
        // field publishes it fully built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ff.f_2(this);
                }
            }
        }

        return this.componentManager.e();
    }

    public final void ensureContextWrapper() {
        if (this.wrappedContext == null) {
            this.wrappedContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        }
    }

    public void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting because both onAttach overloads call this, and
            // injection must run only once.
            this.injected = true;
            ((AllDropsInjector) this.e()).inject((AllDropsFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach; once the wrapper exists it keeps being
        // returned.
        if (super.getContext() != null || this.wrappedContext != null) {
            this.ensureContextWrapper();
            return this.wrappedContext;
        }
        return null;
    }

    @Override
    public x1.a0_2.b_2 getDefaultViewModelProviderFactory() {
        return ef.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int layoutId) {
        super(layoutId);
    }
}
