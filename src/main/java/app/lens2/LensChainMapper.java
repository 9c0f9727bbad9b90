/*
 * Maps upstream values to observable chains tied to a SessionSource, with the variant field
 * choosing between two mappings. Variant 0 takes a pair of a LensCore2 and a Boolean and follows
 * that lens's config; any other variant takes a LensCore2 and follows the session repository's
 * Signal events.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensChainMapper implements IoFunction {
    // Selects which of the two mappings this instance performs.
    public final int variant;
    public final SessionSource session;

    public LensChainMapper(SessionSource sessionSource, int variant) {
        this.variant = variant;
        this.session = sessionSource;
    }

    @Override
    public final Object apply2(Object obj) {
        // Variant 0 expects a kotlin.Pair and any other value expects a LensCore2. A mismatched input
        // fails with ClassCastException.
        switch (this.variant) {
            case 0:
                SessionSource sessionSource = this.session;
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(sessionSource, "this$0");
                Intrinsics.checkNotNullParameter(pair, "$dstr$lensCore$ignorePickImages");
                LensCore2 first = (LensCore2) pair.getFirst();
                // A null second element fails here with NullPointerException during unboxing.
                boolean booleanValue = ((Boolean) pair.getSecond()).booleanValue();
                // Config values are kept only when they pass IS_LIFECYCLE_ACTIVE, and each kept
                // value is switched to a stream built from a LensUseCaseFunction holding the lens,
                // the flag and the session.
                return first.getConfig().observe().filter(OperatorMapper.IS_LIFECYCLE_ACTIVE).switchMap(new RequestMapper2(new LensUseCaseFunction(first, booleanValue, sessionSource), 0));
            default:
                SessionSource sessionSource2 = this.session;
                LensCore2 lensCore2 = (LensCore2) obj;
                Intrinsics.checkNotNullParameter(sessionSource2, "this$0");
                Intrinsics.checkNotNullParameter(lensCore2, "lensCore");
                // Only events of type Signal pass the filter, each is switched to a
                // DispatchCallback bound to this session and lens, and castToType adapts the
                // resulting type.
                return ReactiveUtilsKt.castToType(sessionSource2.repository.events().ofType(Signal.class).switchMap(new DispatchCallback(sessionSource2, lensCore2)));
        }
    }
}
