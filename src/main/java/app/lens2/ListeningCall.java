package app.lens2;

public final class ListeningCall extends AbstractCall {
    public final ExtensionCallback<CallEvent, UnitValue> callback;

    @Override
    public void callListener(ClientCallListener responseListener, CallHeaders headers) {
        NullChecks.checkParameter(responseListener, "responseListener");
        NullChecks.checkParameter(headers, "headers");
        super.callListener(new CallbackListener(this.callback, responseListener), headers);
    }

    public ListeningCall(ExtensionCallback<? super CallEvent, UnitValue> function1, DelegateCall delegate) {
        super(delegate);
        this.callback = (ExtensionCallback<CallEvent, UnitValue>) function1;
    }
}
