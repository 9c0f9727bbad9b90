/*
 * Turns a warm flag and a log prefix into a stream: warmFlag is mapped through a BooleanFunction
 * built from the warm value, then each item is flat-mapped into a LensStreamFunction holding the
 * logger, prefix, both flag observables and that value.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import mappers.BooleanFunction;
import streams.LensStreamFunction;

public final class FrameLogger extends RenderableLambda implements BinaryFunction {

    @Override
    public Object apply(Object warmValue, Object logPrefix) {
        // Both arguments come in as Object, so a wrong type fails with ClassCastException, and a
        // null first argument fails when it is unboxed.
        boolean isWarm = (Boolean) warmValue;
        String prefix = (String) logPrefix;
        Intrinsics.checkNotNullParameter(prefix, "logPrefix");

        return warmFlag
                .map(new BooleanFunction(isWarm, 1))
                .flatMap(
                        new LensStreamFunction(
                                logger, prefix, startupFlag, warmFlag, isWarm));
    }

    public final Observable<Boolean> warmFlag;
    public final ServiceProvider2 logger;
    public final Observable<Boolean> startupFlag;

    public FrameLogger(Observable<Boolean> warmFlag, ServiceProvider2 logger, Observable<Boolean> startupFlag) {
        super(2);
        this.warmFlag = warmFlag;
        this.logger = logger;
        this.startupFlag = startupFlag;
    }
}
