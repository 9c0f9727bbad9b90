/*
 * Stateless mapper that wraps a ResourceResponse in a one-element set; a null input fails the
 * non-null check.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensStateMapper implements IoFunction {
    public static final LensStateMapper INSTANCE = new LensStateMapper();

    @Override
    public final Object apply2(Object obj) {
        ResourceResponse resourceResponse = (ResourceResponse) obj;
        Intrinsics.checkNotNullParameter(resourceResponse, "");
        return FlowUtilsKt.singletonSet(resourceResponse);
    }
}
