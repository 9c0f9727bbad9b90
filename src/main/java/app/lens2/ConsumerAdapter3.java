/*
 * Passes a received value to a LensCore as queued work by wrapping it in a LensTaskFunction. The
 * id given at construction selects which type the value is cast to.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.looksery.sdk.DeviceClass;

public final class ConsumerAdapter3 implements ValueConsumer {
    public final int id;
    public final LensCore target;

    public final void accept(Object object) {
        // Id 0 casts the value to DeviceClass and any other id casts it to Integer. A value of the
        // other type throws ClassCastException.
        switch (this.id) {
            case 0: {
                LensCore target = this.target;
                DeviceClass deviceClass = (DeviceClass) object;
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                target.enqueueWork((ExtensionCallback) new LensTaskFunction(deviceClass));
                return;
            }
            default: {
                LensCore target = this.target;
                Integer integer = (Integer) object;
                Intrinsics.checkNotNullParameter(target, "$this_apply");
                target.enqueueWork((ExtensionCallback) new LensTaskFunction(integer));
                return;
            }
        }
    }

    public ConsumerAdapter3(LensCore lensCore, int n) {
        this.id = n;
        this.target = lensCore;
    }
}
