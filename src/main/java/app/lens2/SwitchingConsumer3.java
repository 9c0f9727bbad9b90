/*
 * Consumer that routes each value to a NetworkStatusManager according to a mode fixed at
 * construction. Modes 0 and 1 unbox a Long or a Boolean and require a non-null target, and mode 2
 * sets strict comparison. Any other mode passes an Optional to onNetworkStatus.
 */
package app.lens2;

import android.os.Build;

import com.belrorix.camerakit.internal.NetworkStatusManager;
import com.google.common.base.Optional;

import java.util.Objects;

public final class SwitchingConsumer3 implements ValueConsumer {
    public final int mode;
    public final NetworkStatusManager target;

    public SwitchingConsumer3(NetworkStatusManager target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                NetworkStatusManager owner = this.target;
                Long value = (Long) obj;
                Objects.requireNonNull(owner);
                // Unboxing makes a null value throw NullPointerException.
                value.longValue();
                return;
            case 1:
                NetworkStatusManager owner2 = this.target;
                Boolean bool = (Boolean) obj;
                Objects.requireNonNull(owner2);
                bool.booleanValue();
                return;
            case 2:
                NetworkStatusManager owner3 = this.target;
                Boolean enabled = (Boolean) obj;
                Objects.requireNonNull(owner3);
                // Strict comparison turns on only when enabled is true and the device runs API 28
                // or later. For example, true on API 27 stores false.
                owner3.useStrictComparison = enabled.booleanValue() && Build.VERSION.SDK_INT >= 28;
                return;
            default:
                // Every mode outside 0 to 2, negatives included, ends up here and needs an
                // Optional.
                this.target.onNetworkStatus((Optional) obj);
                return;
        }
    }
}
