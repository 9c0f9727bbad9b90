package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.hardware.display.DisplayManager;
import android.telephony.TelephonyManager;
import com.belrorix.camerakit.internal.NetworkStatusManager;

import java.util.Objects;

// The other types (0, 3-8, 10, 15 and 16), their constructors and the imports only they use were
// moved, with their lines, to DispatchTask3Cases.java (stays on build/excluded.txt): each needs a class
// that is out of the build or found nowhere (DisposableSet, SignalSubject, DisposableResource,
// EventRelay, ThreadChecks, PlayerState, NetworkStatusManager, DefaultVideoPlayerView ...).
// This file keeps types 1, 2 and 9. Move a type back with its constructor.

// Runs one of several deferred actions; type selects which one.
public final class DispatchTask3 implements Action {
    /**
     * Each constructor fixes type and pairs one target type with one argument type. The casts in
     * run() depend on that pairing.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (type) {
            case 1:
                NetworkStatusManager networkStatusManager = (NetworkStatusManager) this.target;
                TelephonyManager telephonyManager = (TelephonyManager) this.argument;
                Objects.requireNonNull(networkStatusManager);
                // The telephony manager may be null. Listening with 0 stops the phone state
                // listener.
                if (telephonyManager != null) {
                    telephonyManager.listen(networkStatusManager.phoneStateListener, 0);
                }
                return;
            case 2:
                // Delegates unregistering the receiver to UriDataRouter.
                UriDataRouter.unregisterReceiver2((UriDataRouter) this.target, (BroadcastReceiver) this.argument);
                return;
            case 9:
                DisplayManager displayManager = (DisplayManager) this.target;
                DisplayChangeListener displayChangeListener = (DisplayChangeListener) this.argument;
                Intrinsics.checkNotNull(displayChangeListener, "$displayListener");
                // The display manager may be null, in which case nothing is unregistered.
                if (displayManager != null) {
                    displayManager.unregisterDisplayListener(displayChangeListener);
                }
                return;
            default:
                // The other types were moved with their lines to DispatchTask3Cases.java, so no other type is built.
                throw new IllegalStateException("DispatchTask3 type " + this.type);
        }
    }

    public DispatchTask3(DisplayManager target, DisplayChangeListener argument) {
        type = 9;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask3(NetworkStatusManager target, TelephonyManager argument) {
        type = 1;
        this.target = target;
        this.argument = argument;
    }

    public DispatchTask3(UriDataRouter target, BroadcastReceiver argument) {
        type = 2;
        this.target = target;
        this.argument = argument;
    }

}
