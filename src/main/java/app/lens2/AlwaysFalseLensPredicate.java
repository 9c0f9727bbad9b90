/*
 * Predicate over a lens that always answers false; callers share INSTANCE, and invoke throws on a
 * null argument and fails the cast on a non-Lens2 one.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class AlwaysFalseLensPredicate extends RenderableLambda implements ExtensionCallback {
    public static final AlwaysFalseLensPredicate INSTANCE;

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((Lens2) it, "lens");
        return Boolean.FALSE;
    }

    static {
        INSTANCE = new AlwaysFalseLensPredicate();
    }

    public AlwaysFalseLensPredicate() {
        super(1);
    }
}
