package app.lens2;

import android.os.Build;

import com.belrorix.camerakit.internal.w_2;

import java.util.Objects;

public final class SwitchingConsumer3 implements ValueConsumer {
    public final int mode;
    public final w_2 target;

    public SwitchingConsumer3(w_2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                w_2 owner = this.target;
                Long value = (Long) obj;
                Objects.requireNonNull(owner);
                value.longValue();
                return;
            case 1:
                w_2 owner2 = this.target;
                Boolean bool = (Boolean) obj;
                Objects.requireNonNull(owner2);
                bool.booleanValue();
                return;
            case 2:
                w_2 owner3 = this.target;
                Boolean enabled = (Boolean) obj;
                Objects.requireNonNull(owner3);
                owner3.q = enabled.booleanValue() && Build.VERSION.SDK_INT >= 28;
                return;
            default:
                this.target.c((StatusEvent) obj);
                return;
        }
    }
}
