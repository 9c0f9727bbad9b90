/*
 * Stateless singleton resolver that, for a non-null lens, returns a ScalarSingle holding
 * EmptyState18.INSTANCE. A null lens fails the parameter check.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensTransformer4 implements LensResolver {
    public static final LensTransformer4 INSTANCE = new LensTransformer4();

    public LensTransformer4() {
    }

    @Override // app.lens2.LensResolver
    public Observable invoke(Lens2 lens) {
        Intrinsics.checkNotNullParameter((Lens2) lens, "lens");
        EmptyState18 state = EmptyState18.INSTANCE;
        return new ScalarSingle<>(state);
    }
}
