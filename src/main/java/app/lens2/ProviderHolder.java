/*
 * Builds three shared Schedulers once, at class load, from callables passed to callScheduler. The
 * static block runs after these field initializers because Java runs static code in textual order.
 */
package app.lens2;

import app.support.RxUtilsKt;

public abstract class ProviderHolder {

    public static final Scheduler firstProvider = RxUtilsKt.callScheduler(new ResourceFactory(2));

    public static final Scheduler secondProvider = RxUtilsKt.callScheduler(new ConstantCallable(0));

    public static final Scheduler thirdProvider = RxUtilsKt.callScheduler(new ConstantCallable(1));

    static {
        InlineScheduler defaults = InlineScheduler.INSTANCE;
        RxUtilsKt.callScheduler(new ConstantCallable(2));
    }
}
