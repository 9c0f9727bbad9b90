/*
 * A single-argument lambda that casts its argument to ResourceRequest2, rejects null, and returns
 * the same object unchanged; INSTANCE is the shared instance.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityFunction extends kotlin.jvm.internal.Lambda implements ExtensionCallback {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ResourceRequest2 it = (ResourceRequest2) obj;
        Intrinsics.checkNotNullParameter(it, "");
        return it;
    }
}
