/*
 * Maps an incoming value to an Observable, choosing between the delegate's observable and
 * EmptyObservable3.EMPTY. Variant 0 reads the input as a Boolean and picks the delegate when it is
 * true. Any other variant reads a BaseResult and picks the delegate for LensResult and the empty
 * observable for EmptyBqState. getValue is called only on the branch that needs the delegate.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ObservableSelector implements IoFunction {
    public final int variant;
    public final ValueHolder4 observableDelegate;
    
    public ObservableSelector(final ValueHolder4 observableDelegate, final int variant) {
        this.variant = variant;
        this.observableDelegate = observableDelegate;
    }
    
    @Override
    public final Object apply2(final Object o) {
        Observable observable = null;
        switch (this.variant) {
            case 0: {
                final ValueHolder4 observableDelegate = this.observableDelegate;
                final Boolean enabled = (Boolean) o;
                Intrinsics.checkNotNullParameter((Object)observableDelegate, "$observable$delegate");
                // A null input fails here, with the message naming enabled, before unboxing.
                Intrinsics.checkNotNullParameter((Object)enabled, "enabled");
                Observable observable2;
                if (enabled.booleanValue()) {
                    observable2 = (Observable) observableDelegate.getValue();
                }
                else {
                    observable2 = EmptyObservable3.EMPTY;
                }
                return observable2;
            }
        }
        final ValueHolder4 observableDelegate = this.observableDelegate;
        final BaseResult resultState2 = (BaseResult) o;
        Intrinsics.checkNotNullParameter((Object)observableDelegate, "$observable$delegate");
        Intrinsics.checkNotNullParameter((Object)resultState2, "result");
        if (resultState2 instanceof LensResult) {
            observable = (Observable) observableDelegate.getValue();
        }
        else {
            // Any other BaseResult subtype throws NoWhenBranchMatchedException, so each new
            // subtype needs its own branch here.
            if (!(resultState2 instanceof EmptyBqState)) {
                throw new NoWhenBranchMatchedException();
            }
            observable = EmptyObservable3.EMPTY;
        }
        return observable;
    }
}
