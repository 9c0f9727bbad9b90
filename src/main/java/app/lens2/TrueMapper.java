/*
 * One shared instance serves every caller; non-NoOpEvent input throws ClassCastException, and null
 * fails the not-null check.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;


/**
 * Maps every event to {@code true}.
 */
public final class TrueMapper<T, R> implements IoFunction {

    public static final TrueMapper INSTANCE = new TrueMapper<>();

    @Override
    public Object apply2(Object obj) {
        Intrinsics.checkNotNullParameter((NoOpEvent) obj, "it");
        return Boolean.TRUE;
    }
}
