/*
 * Client call wrapper whose start puts the caller's listener inside a CallbackListener that
 * carries a Status callback, then hands that listener to the superclass.
 */
package app.lens2;

import io.grpc.Status;
import kotlin.jvm.internal.Intrinsics;
public final class ListeningCall extends AbstractCall {
    public final ExtensionCallback<Status, UnitValue> callback;

    @Override
    public void start(ClientCallListener responseListener, Metadata headers) {
        Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        Intrinsics.checkNotNullParameter(headers, "headers");
        // Both arguments are null-checked first, and the superclass only ever sees the wrapping
        // listener, never responseListener itself.
        super.start(new CallbackListener(this.callback, responseListener), headers);
    }

    public ListeningCall(ExtensionCallback<? super Status, UnitValue> function1, ServiceConfigUtil delegate) {
        super(delegate);
        this.callback = (ExtensionCallback<Status, UnitValue>) function1;
    }
}
