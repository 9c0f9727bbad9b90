/*
 * Shared two-argument function building a Preset from a Number index and a non-null config, with
 * the index's decimal text as LensId, so 7 gives "7".
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class UriEventFactory extends ResourceBase implements BinaryFunction {
    @Override
    public Object apply(Object first, Object second) {
        int index = ((Number) first).intValue();
        AbstractConfig3 uri = (AbstractConfig3) second;
        Intrinsics.checkNotNullParameter(uri, "uri");

        return new Preset(new LensId(String.valueOf(index)), uri, index);
    }

    public UriEventFactory() {
        super(2);
    }

    public static final UriEventFactory INSTANCE = new UriEventFactory();
}
