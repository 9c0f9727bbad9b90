/*
 * LensResolver wrapper that asks an inner resolver for a lens and maps every emitted value through
 * a DispatchCallback built from the fixed descriptor and that lens.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensMapper5 implements LensResolver {
    public final LensResolver mapper;
    public final DescriptorHolder descriptor;

    public LensMapper5(LensResolver lensMapper, DescriptorHolder descriptor) {
        this.mapper = lensMapper;
        this.descriptor = descriptor;
    }

    @Override
    public Observable<DescriptorHolder> invoke(Lens2 o) {
        final Lens2 lens2 = (Lens2) o;
        Intrinsics.checkNotNullParameter(lens2, "lens");
        // The inner resolver runs on each call, and the mapping is applied to what it emits.
        return ((Observable) this.mapper.invoke(lens2)).map(new DispatchCallback(this.descriptor, lens2));
    }
}
