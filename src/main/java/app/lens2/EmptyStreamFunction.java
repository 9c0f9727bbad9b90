package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/** MultiKindOperator's kind 17, moved out with its lines: every item maps to the empty stream. */
public final class EmptyStreamFunction implements IoFunction {
    public static final EmptyStreamFunction INSTANCE = new EmptyStreamFunction();

    @Override
    public Object apply2(Object o) {
        Intrinsics.checkNotNullParameter(o, "");
        return EmptyObservable3.EMPTY;
    }
}
