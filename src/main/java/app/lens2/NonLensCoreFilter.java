package app.lens2;

import kotlin.jvm.internal.Intrinsics;
/** Accepts lens ids that do not carry the {@code LENSCORE_} prefix. */
public final class NonLensCoreFilter extends RenderableLambda implements ExtensionCallback {
    public static final NonLensCoreFilter INSTANCE = new NonLensCoreFilter();

    @Override
    public Object invoke(Object value) {
        LensId lensId = (LensId) value;
        Intrinsics.checkNotNullParameter(lensId, "");
        return !kotlin.text.StringsKt.startsWith(lensId.id, "LENSCORE_", false);
    }

    public NonLensCoreFilter() {
        super(1);
    }
}
