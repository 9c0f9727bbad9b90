package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class RequestMapper2 implements IoFunction, ItemPredicate {
    public final int type;
    public final ExtensionCallback delegate;

    public RequestMapper2(ExtensionCallback extensionCallback, int i) {
        this.type = i;
        this.delegate = extensionCallback;
    }

    @Override
    public boolean test(Object t) {
        ExtensionCallback delegate = this.delegate;
        RemoteAssetRequest request = (RemoteAssetRequest) t;
        Intrinsics.checkNotNullParameter(delegate, "");
        return ((Boolean) delegate.invoke(request)).booleanValue();
    }

    @Override
    public Object apply2(Object obj) {
        switch (this.type) {
            case 0: {
                ExtensionCallback requestsToActions = this.delegate;
                AbstractComponent lifecycle = (AbstractComponent) obj;
                Intrinsics.checkNotNullParameter(requestsToActions, "$requestsToActions");
                Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
                Observable actions;
                if (lifecycle instanceof RequestLifecycle) {
                    actions = (Observable) requestsToActions.invoke(((RequestLifecycle) lifecycle).requests);
                } else {
                    NoAction noAction = NoAction.INSTANCE;
                    actions = new SingleValueObservable<>(noAction);
                }
                return actions;
            }
            case 1: {
                ExtensionCallback delegate = this.delegate;
                Intrinsics.checkNotNullParameter(delegate, "");
                return (MappedResult) delegate.invoke(obj);
            }
            case 2: {
                ExtensionCallback delegate = this.delegate;
                Intrinsics.checkNotNullParameter(delegate, "");
                return (MappedResult) delegate.invoke(obj);
            }
            default: {
                ExtensionCallback delegate = this.delegate;
                BaseTransport transport = (BaseTransport) obj;
                Intrinsics.checkNotNullParameter(delegate, "");
                return (Subscribable2) delegate.invoke(transport);
            }
        }
    }
}
