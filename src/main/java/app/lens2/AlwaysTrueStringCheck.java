/*
 * Shared, stateless callback that returns true for any non-null string argument.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class AlwaysTrueStringCheck extends kotlin.jvm.internal.Lambda implements ExtensionCallback {
    public static final AlwaysTrueStringCheck INSTANCE = new AlwaysTrueStringCheck();

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "");
        return Boolean.TRUE;
    }

    public AlwaysTrueStringCheck() {
        // Arity 1 tells the Kotlin lambda base that this callback takes one argument.
        super(1);
    }
}
