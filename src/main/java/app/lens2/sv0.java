package app.lens2;

import com.belrorix.camerakit.internal.OnErrorNotImplementedException;
import app.support.RxUtilsKt;

/** Error consumer of a subscription that gave none: reports the error as not handled. */
final class sv0 implements ValueConsumer<Throwable> {
    @Override
    public void accept(Throwable error) {
        RxUtilsKt.reportUndeliverable(new OnErrorNotImplementedException(error));
    }
}
