/*
 * A consumer whose behaviour is picked by kind: kinds 0 and 1 treat each value as a Cancelable2
 * and null-check it and the payload as a log type, while any other kind stringifies the value and
 * reads the payload as a method name.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.RxUtilsKt;

import java.util.Objects;

public final class LogConsumer<T> implements ValueConsumer {

    public final int kind;

    @Override public void accept(Object t) {
        switch (kind) {
            case 1:
            case 0:
                // Throws ClassCastException when a kind 0 or 1 consumer receives anything but a
                // Cancelable2.
                Cancelable2 upstream = (Cancelable2) t;
                com.belrorix.camerakit.internal.r3_2 logType = (com.belrorix.camerakit.internal.r3_2) payload;
                Intrinsics.checkNotNullExpressionValue(upstream, "it");
                RxUtilsKt.joinKeys(this.tag, "onSubscribe");
                Intrinsics.checkNotNullParameter(logType, "logType");
                break;
            default:
                String tag = this.tag;
                Objects.toString(t);
                // The cast needs a String payload, as the two-String constructor (kind 2)
                // supplies.
                String methodName = (String) this.payload;
                Intrinsics.checkNotNullParameter(tag, "tag");
                break;
        }
    }

    public LogConsumer(com.belrorix.camerakit.internal.r3_2 logType, String e, int m) {
        kind = m;
        switch (m) {
            case 0:
            case 1:
                this.payload = logType;
                this.tag = e;
                break;
            default:
                this.tag = e;
                this.payload = logType;
                break;
        }
    }

    public LogConsumer(String tag, String payload) {
        kind = 2;
        this.tag = tag;
        this.payload = payload;
    }

    public final Object payload;
    public final String tag;
}
