/*
 * Single-argument function, shared as INSTANCE, that casts its input to Lens2, rejects null with
 * Intrinsics, and returns the nested id.id value.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
public final class ItemExtractor extends RenderableLambda implements ExtensionCallback {
    public static final ItemExtractor INSTANCE = new ItemExtractor();

    @Override
    public Object invoke(Object obj) {
        Lens2 lens2 = (Lens2) obj;
        Intrinsics.checkNotNullParameter(lens2, "it");
        return lens2.id.id;
    }

    public ItemExtractor() {
        super(1);
    }
}
