package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ListeningCall extends AbstractCall {
    public final ExtensionCallback<CallEvent, UnitValue> callback;

    @Override
    public void callListener(ClientCallListener responseListener, CallHeaders headers) {
        Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        Intrinsics.checkNotNullParameter(headers, "headers");
        super.callListener(new CallbackListener(this.callback, responseListener), headers);
    }

    public ListeningCall(ExtensionCallback<? super CallEvent, UnitValue> function1, DelegateCall delegate) {
        super(delegate);
        this.callback = (ExtensionCallback<CallEvent, UnitValue>) function1;
    }
}
