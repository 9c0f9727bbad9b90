package app.lens2;

import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.lifecycle.Lifecycle;

import com.belrorix.camerakit.internal.CompletionSignal;
import com.belrorix.camerakit.internal.NetworkStatusManager;

import host.LifecycleHost;

import java.util.Objects;

public final class PhoneAndLifecycleTask implements Runnable {
    public final int taskType;
    public final NetworkStatusManager owner;

    public PhoneAndLifecycleTask(NetworkStatusManager owner, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch(this.taskType) {
            case 0: {
                NetworkStatusManager networkStatusManager = owner;

                TelephonyManager telephonyManager = networkStatusManager.telephonyManager;

                if (telephonyManager != null) {
                    PhoneStateListener phoneStateListener = networkStatusManager.phoneStateListener;

                    if (phoneStateListener != null) {
                        try {
                            // Unregister, then listen again for service state changes
                            telephonyManager.listen(phoneStateListener, 0);
                            networkStatusManager.telephonyManager.listen(networkStatusManager.phoneStateListener, 1);
                        } catch (SecurityException e) {
                            Objects.requireNonNull((NoOpListener2) networkStatusManager.listenerRef.get());
                        }
                    }
                }

                return;
            }
            default: {
                NetworkStatusManager networkStatusManager = owner;
                networkStatusManager.prepare();

                // Not resumed and the last update is older than ten seconds
                boolean stale;
                if (((LifecycleHost) networkStatusManager.lifecycleRef.get().lifecycleHost.getValue()).getLifecycle()
                        .getCurrentState().compareTo(Lifecycle.State.RESUMED) < 0) {
                    Objects.requireNonNull((Cancellable) networkStatusManager.cancellable);
                    stale = SystemClock.elapsedRealtime() - networkStatusManager.lastUpdateMillis > 10000L;
                } else {
                    stale = false;
                }

                boolean noCachedStatus;

                synchronized (networkStatusManager) {
                    noCachedStatus = networkStatusManager.cachedStatus == null;
                }

                if (!stale && !noCachedStatus) {
                    Object current = networkStatusManager.networkSubject.u.get();
                    if (current != null && !CompletionSignal.isComplete(current) && !(current instanceof ErrorNotification)) {
                        networkStatusManager.networkSubject.G0().f();
                    }
                } else {
                    NetworkStatus status = networkStatusManager.statusSource.get().currentStatus();
                    if (networkStatusManager.distinctOnly) {
                        if (!networkStatusManager.isSameStatus(OptionalValue.of(status), networkStatusManager.lastStatus)) {
                            networkStatusManager.onNetworkStatus(new PresentOptional<>(status));
                        }
                    } else {
                        networkStatusManager.onNetworkStatus(OptionalValue.of(status));
                    }

                    Objects.requireNonNull((Cancellable) networkStatusManager.cancellable);
                    networkStatusManager.lastUpdateMillis = SystemClock.elapsedRealtime();
                }
                return;
            }
        }
    }
}
