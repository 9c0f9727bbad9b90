/*
 * A Runnable that does one of two jobs on a NetworkStatusManager, chosen by taskType. Type 0
 * re-registers the phone state listener. Any other value refreshes the network status: it reads a
 * new status from the log provider when the host lifecycle is below RESUMED and the last check is
 * more than ten seconds old, or when no cached status exists. Otherwise it touches the subject's
 * current value, and only the fresh-read path updates lastCheckedAt.
 */
package app.lens2;

import android.os.SystemClock;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.lifecycle.Lifecycle;

import com.belrorix.camerakit.internal.CompletionSignal;
import com.belrorix.camerakit.internal.NetworkStatusManager;

import androidx.lifecycle.LifecycleOwner;
import com.google.common.base.Optional;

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

                // This job does nothing when either the telephony manager or the listener is null.
                if (telephonyManager != null) {
                    PhoneStateListener phoneStateListener = networkStatusManager.phoneStateListener;

                    if (phoneStateListener != null) {
                        try {
                            // Unregister, then listen again for service state changes
                            telephonyManager.listen(phoneStateListener, 0);
                            networkStatusManager.telephonyManager.listen(networkStatusManager.phoneStateListener, 1);
                        } catch (SecurityException e) {
                            // On SecurityException the network info supplier is fetched and
                            // null-checked. Nothing else is done with the exception.
                            Objects.requireNonNull((NetworkInfoSource) networkStatusManager.networkInfoSupplier.get());
                        }
                    }
                }

                return;
            }
            default: {
                NetworkStatusManager networkStatusManager = owner;
                // checkThreshold runs first on every refresh, before any status is read.
                networkStatusManager.checkThreshold();

                // Not resumed and the last update is older than ten seconds
                boolean stale;
                // Any state before RESUMED counts, including STARTED and CREATED. For example,
                // lastCheckedAt 5000 ms and now 15001 ms differ by 10001, which is stale, while at
                // exactly 15000 ms it is not.
                if (((LifecycleOwner) networkStatusManager.networkConfigSupplier.get().lifecycleHost.getValue()).getLifecycle()
                        .getCurrentState().compareTo(Lifecycle.State.RESUMED) < 0) {
                    Objects.requireNonNull(networkStatusManager.scheduler);
                    stale = SystemClock.elapsedRealtime() - networkStatusManager.lastCheckedAt > 10000L;
                } else {
                    stale = false;
                }

                boolean noCachedStatus;

                // The lock is released before the branch below, so cachedStatus may change between
                // this check and the code that acts on it.
                synchronized (networkStatusManager) {
                    noCachedStatus = networkStatusManager.cachedStatus == null;
                }

                if (!stale && !noCachedStatus) {
                    Object current = networkStatusManager.networkSubject.u.get();
                    // Acts only when the subject holds a value that is neither a completion marker
                    // nor an ErrorNotification. The result of the call is not used.
                    if (current != null && !CompletionSignal.isComplete(current) && !(current instanceof ErrorNotification)) {
                        networkStatusManager.networkSubject.G0().orNull();
                    }
                } else {
                    FeatureFlags status = networkStatusManager.logProviderSupplier.get().getCurrentLog();
                    // With strict comparison, onNetworkStatus fires only when isSameStatus reports
                    // that the new status differs from the stored one. Without it, onNetworkStatus
                    // fires on every refresh.
                    if (networkStatusManager.useStrictComparison) {
                        if (!networkStatusManager.isSameStatus(Optional.of(status), networkStatusManager.status)) {
                            networkStatusManager.onNetworkStatus(Optional.of(status));
                        }
                    } else {
                        networkStatusManager.onNetworkStatus(Optional.of(status));
                    }

                    Objects.requireNonNull(networkStatusManager.scheduler);
                    // The timestamp is taken after delivery, so the ten-second window restarts
                    // from the end of this refresh.
                    networkStatusManager.lastCheckedAt = SystemClock.elapsedRealtime();
                }
                return;
            }
        }
    }
}
