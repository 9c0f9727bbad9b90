/*
 * A singleton one-argument function that accepts only the Clicked event and maps it to
 * EmptyDelegateHolder.INSTANCE.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class StartEventValidator extends RenderableLambda implements ExtensionCallback {
    public static final StartEventValidator INSTANCE;

    static {
        INSTANCE = new StartEventValidator();
    }

    public StartEventValidator() {
        super(1);
    }

    @Override
    public Object invoke(Object eventArg) {
        // A non-ContextBase2 argument throws ClassCastException, and a null argument fails the
        // check below.
        ContextBase2 event = (ContextBase2)eventArg;
        Intrinsics.checkNotNullParameter(event, "event");
        // The comparison uses equals through areEqual; any other event throws
        // NoWhenBranchMatchedException.
        if(!Intrinsics.areEqual(event, Clicked.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return EmptyDelegateHolder.INSTANCE;
    }
}
