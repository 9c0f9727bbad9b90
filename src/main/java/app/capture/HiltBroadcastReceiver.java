/*
 * Base receiver that, on its first onReceive, fetches the application's generated Hilt component
 * and passes itself to that component's onChooserResult. A volatile flag checked before and after
 * taking the lock lets injection run at most once even when broadcasts arrive on several threads.
 * Subclasses must be ChooserCallback instances, because the receiver casts itself to that type.
 * Subclasses that override onReceive must call this version, or injection never runs.
 */
package app.capture;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.rendania.halftime.drops.detail.snap.result.ChooserCallback;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBroadcastReceiver extends BroadcastReceiver {
    /**
     * Volatile so that the unlocked first check sees a true written by another thread inside the
     * lock.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public HiltBroadcastReceiver() {
    }

    // Injects once, on the first broadcast received.
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized(this.lock) {
                if (!this.injected) {
                    Application application = Contexts.getApplication(context.getApplicationContext());
                    boolean isEntryPointApplication = application instanceof GeneratedComponentManager;
                    Object[] objs = new Object[]{application.getClass()};
                    if (!isEntryPointApplication) {
                        throw new IllegalArgumentException(String.format("Hilt BroadcastReceiver must be attached to an @AndroidEntryPoint Application. Found: %s", objs));
                    }
                    ((ChooserCallbackListener) ((GeneratedComponentManager<?>) application).generatedComponent()).onChooserResult((ChooserCallback) this);
                    // Set only after onChooserResult returns, so if that call throws, the flag
                    // stays false and the next broadcast tries again.
                    this.injected = true;
                }
            }
        }

    }

}
