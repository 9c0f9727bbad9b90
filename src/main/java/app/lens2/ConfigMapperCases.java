package app.lens2;

// Moved out of ConfigMapper.java (stays on build/excluded.txt): apply2's default branch (kind 1, a Hexagon
// library version to install maps to a failed single). HexagonLibraryProvider and SingleResult are found
// nowhere, and SchedulerProvider2 has no c() (its only use in the first commit, so which scheduler it
// names is not recoverable). Kind 0 stays in ConfigMapper.java. The original class header is kept below
// as it was; apply2's switch holds the moved case.
import kotlin.jvm.internal.Intrinsics;

import com.belrorix.camerakit.internal.HexagonVersionResolver;
import java.util.Objects;

public final class ConfigMapper implements IoFunction {
    @Override
    public final Object apply2(Object obj) {
        int i = this.kind;
        HexagonVersionResolver resolver = this.config;
        switch (i) {
            default:
                com.belrorix.camerakit.internal.HexagonVersion versionToInstall = (com.belrorix.camerakit.internal.HexagonVersion) obj;
                Intrinsics.checkNotNullParameter(resolver, "");
                Intrinsics.checkNotNullParameter(versionToInstall, "versionToInstall");
                Objects.requireNonNull((HexagonLibraryProvider) resolver.hexagonLibraries);
                UnsupportedOperationException unsupportedOperationException = new UnsupportedOperationException();
                return SingleResult.failed(unsupportedOperationException).runOn(resolver.qualifiedSchedulers.c());
        }
    }
}
