package app.lens2;

import kotlin.NoWhenBranchMatchedException;

/** Functions the lens session streams share. */
public abstract class SessionFunctions {

    /**
     * A lens output stage's input into its output: the one input, EmptyDelegateHolder (what
     * StartEventValidator makes of a Clicked), comes out as Clicked2.
     */
    public static final IoFunction<BaseCarrier, ExtensionBase> TO_OUTPUT = input -> {
        if (input instanceof EmptyDelegateHolder) {
            return Clicked2.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    };
}
