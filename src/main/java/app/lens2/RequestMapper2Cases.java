package app.lens2;

// Moved out of RequestMapper2.java (stays on build/excluded.txt): apply2's kinds 0, 1 and 2. Kind 0
// maps a lens lifecycle to the actions of its requests (or a single NoAction); it needs RequestLifecycle
// and NoAction, found nowhere in the tree. Kinds 1 and 2 return the callback's result as a MappedResult,
// found nowhere in the tree. The constructor, test() and kind 4 (apply2's default branch, a transport to
// a Subscribable2) stay in RequestMapper2.java, which now throws IllegalStateException for kinds 0-2.
// The original class header is kept below as it was.

import kotlin.jvm.internal.Intrinsics;

public final class RequestMapper2 implements IoFunction, ItemPredicate {
    public final int type;
    public final ExtensionCallback delegate;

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
        }
    }
}
