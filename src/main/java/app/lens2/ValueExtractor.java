/*
 * Shared one-argument lambda that maps a Lens2 to the value inside its id; the Kotlin null check
 * rejects a null lens.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ValueExtractor extends RenderableLambda implements ExtensionCallback {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    public ValueExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        Lens2 lens = (Lens2) object;
        Intrinsics.checkNotNullParameter(lens, "");
        return lens.id.value;
    }
}
