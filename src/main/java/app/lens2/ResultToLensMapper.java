/*
 * Maps a BaseResult to a follow-up value, choosing by type which stream to derive from source's
 * outputs. Only LensResult instances get a derived stream, and all other results map to y71.u.
 * Type 0 applies z and r0 with DeactivateAction TypeMatchers, and every other type applies x0 with
 * an HttpFetcher built with 10.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.executor.DefaultExecutorFactory;

public final class ResultToLensMapper<T, R> implements IoFunction {
    public final int type;

    public final Pipeline source;

    public ResultToLensMapper(final Pipeline source, int n) {
        this.type = n;
        // Both branches store the same source, so n matters only through type.
        if (n != 1) {
            this.source = source;
        } else {
            this.source = source;
        }
    }

    @Override
    public Object apply2(Object o) {
        switch (type) {
            default: {
                // A non-BaseResult input fails here with ClassCastException, and a null input
                // fails the check that follows.
                o = (BaseResult)o;
                Intrinsics.checkNotNullParameter(o, "result");
                if (o instanceof LensResult) {
                    return source.getOutputs().x0(new HttpFetcher(10));
                }
                return y71.u;
            }
            case 0:
                o = (BaseResult)o;
                Intrinsics.checkNotNullParameter(o, "result");
                if (o instanceof LensResult) {
                    return source.getOutputs().z(new TypeMatcher<>(DeactivateAction.class, 1)).r0(new TypeMatcher<>(DeactivateAction.class, 0));
                }
                return y71.u;
        }
    }
}
