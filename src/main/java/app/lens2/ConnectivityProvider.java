/*
 * Lazy supplier whose kind selects between two reads from a DelegatingSource2: a value from one of
 * two providers chosen by Android API level, or a boolean flag from the config provider.
 */
package app.lens2;

import android.os.Build;
import com.belrorix.camerakit.internal.j2_2;

public final class ConnectivityProvider extends kotlin.jvm.internal.Lambda implements ValueSupplier4 {
    public final int kind;
    public final DelegatingSource2 source;

    public ConnectivityProvider(DelegatingSource2 source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    // Kind 0 selects the connectivity source by API level, any other kind reads the callback-API flag.
    @Override
    public Object getValue2() {
        switch (kind) {
            case 0:
                // API 28 and up uses settingsProvider, API 24 to 27 uses it only when sourceLazy
                // yields true, and below 24 always uses sessionProvider; sourceLazy is evaluated
                // only for API 24 to 27.
                return (Build.VERSION.SDK_INT >= 24 && (Build.VERSION.SDK_INT >= 28 || ((Boolean) source.sourceLazy.getValue()).booleanValue())
                        ? source.settingsProvider
                        : source.sessionProvider).get();
            default:
                return Boolean.valueOf(source.configProvider.get().getBoolean(j2_2.CONNECTIVITY_CHANGES_USE_CALLBACK_API));
        }
    }
}
