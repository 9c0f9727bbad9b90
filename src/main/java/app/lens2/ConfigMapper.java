package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.lens.tasks.LensTaskCallable;
import com.belrorix.camerakit.internal.w5_2;
import java.util.Objects;

public final class ConfigMapper implements IoFunction {
    public final w5_2 config;
    public final int kind;

    @Override
    public final Object apply2(Object obj) {
        int i = this.kind;
        w5_2 resolver = this.config;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(resolver, "");
                Intrinsics.checkNotNullParameter(bool, "");
                return new PredicateOperator<>(new CallableObservable<>(new LensTaskCallable(resolver)), DispatchFunction2.MODEL_TO_FLOW, 3);
            default:
                com.belrorix.camerakit.internal.e_2 versionToInstall = (com.belrorix.camerakit.internal.e_2) obj;
                Intrinsics.checkNotNullParameter(resolver, "");
                Intrinsics.checkNotNullParameter(versionToInstall, "versionToInstall");
                Objects.requireNonNull((HexagonLibraryProvider) resolver.a);
                UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
                return SingleResult.failed(unsupportedOperationException).runOn(resolver.b.c());
        }
    }

    public ConfigMapper(w5_2 resolver, int i) {
        this.kind = i;
        this.config = resolver;
    }
}
