package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.lens.tasks.LensTaskCallable;
import com.belrorix.camerakit.internal.HexagonVersionResolver;
import java.util.Objects;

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
                com.belrorix.camerakit.internal.HexagonVersion versionToInstall = (com.belrorix.camerakit.internal.HexagonVersion) obj;
                Intrinsics.checkNotNullParameter(resolver, "");
                Intrinsics.checkNotNullParameter(versionToInstall, "versionToInstall");
                Objects.requireNonNull((HexagonLibraryProvider) resolver.hexagonLibraries);
                UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
                return SingleResult.failed(unsupportedOperationException).runOn(resolver.qualifiedSchedulers.c());
        }
    }

    public ConfigMapper(HexagonVersionResolver resolver, int i) {
        this.kind = i;
        this.config = resolver;
    }
}
