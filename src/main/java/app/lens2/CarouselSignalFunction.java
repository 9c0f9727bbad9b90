package app.lens2;

import kotlin.jvm.internal.Intrinsics;

// Its kinds 0, 1 and 3 and the default branch were moved, with their lines, to
// CarouselSignalFunctionCases.java (stays on build/excluded.txt): each needs names found nowhere.
// This file keeps kind 2, which ResourceTask's kind 10 (TimedTrigger) builds.
public final class CarouselSignalFunction implements IoFunction {

    public final int variant;
    public final Observable first;
    public final Observable second;

    public CarouselSignalFunction(Observable show, Observable dstr, int i) {
        this.variant = i;
        this.first = show;
        this.second = dstr;
    }

    @Override
    public final Object apply2(Object t) {
        switch (this.variant) {
            case 2: {
                ShowState showState = (ShowState) t;
                Intrinsics.checkNotNullParameter((Object) this.first, "$show");
                Intrinsics.checkNotNullParameter(showState, "");
                // Z taken as mergeWith: the shown item at once, then the timer's item.
                return this.first.mergeWith(this.second);
            }
            // Kinds 0, 1, 3 and the default branch were moved with their lines to CarouselSignalFunctionCases.java.
            default:
                throw new IllegalStateException("CarouselSignalFunction variant " + this.variant);
        }
    }
}
