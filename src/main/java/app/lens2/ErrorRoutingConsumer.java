/*
 * Forwards each value to a delegate, and mode decides how the value is cast and handled. Mode 0
 * passes on StateBase items, and any mode other than 0 or 1 passes on AbstractHolder4 items. Mode
 * 1 treats the value as an error: undeliverable errors are dropped, and other errors go to the
 * delegate or, when there is no delegate, are thrown unchecked.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.UndeliverableException;

public final class ErrorRoutingConsumer implements ValueConsumer {

    public final ValueConsumer delegate;
    public final int mode;

    public ErrorRoutingConsumer(ValueConsumer delegate, int mode2) {
        mode = mode2;
        switch (mode2) {
            case 1:
                this.delegate = delegate;
                return;
            default:
                this.delegate = delegate;
                return;
        }
    }

    @Override
    public final void accept(Object obj2) {
        switch (mode) {
            case 0:
                ValueConsumer valueConsumer = delegate;
                // The cast throws ClassCastException for a value that is not a StateBase, before
                // the delegate sees it.
                StateBase item = (StateBase) obj2;
                valueConsumer.accept(item);
                return;
            case 1:
                ValueConsumer valueConsumer2 = delegate;
                Throwable th = (java.lang.Throwable) obj2;
                if (!(th instanceof UndeliverableException)) {
                    // Only this mode checks for a null delegate; the other modes call accept
                    // directly and would throw NullPointerException.
                    if (valueConsumer2 != null) {
                        valueConsumer2.accept(th);
                        kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(th, "error");
                    throw rethrow(th);
                }
                Intrinsics.checkNotNullParameter("DefaultSession", "tag");
                return;
            default:
                ValueConsumer valueConsumer3 = delegate;
                AbstractHolder4 abstractHolder4 = (AbstractHolder4) obj2;
                valueConsumer3.accept(abstractHolder4);
                return;
        }
    }

    // Throws the given throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
