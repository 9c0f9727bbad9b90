package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.lens.tasks.LensTaskCallable;
import com.belrorix.camerakit.internal.HexagonVersionResolver;

// Kind 1 (apply2's default: a version to install maps to a failed single on qualifiedSchedulers.c()) was moved
// with its lines to ConfigMapperCases.java (stays on build/excluded.txt); a moved kind throws.
public final class ConfigMapper implements IoFunction {
    public final HexagonVersionResolver config;
    public final int kind;

    @Override
    public final Object apply2(Object obj) {
        int i = this.kind;
        HexagonVersionResolver resolver = this.config;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(resolver, "");
                Intrinsics.checkNotNullParameter(bool, "");
                return new PredicateOperator<>(new CallableObservable<>(new LensTaskCallable(resolver)), DispatchFunction2.MODEL_TO_FLOW, 3);
            default:
                // Kind 1 (the default, installing a Hexagon library version) was moved with its lines to
                // ConfigMapperCases.java.
                throw new IllegalStateException("ConfigMapper kind " + i);
        }
    }

    public ConfigMapper(HexagonVersionResolver resolver, int i) {
        this.kind = i;
        this.config = resolver;
    }
}
