/*
 * Applies a (Boolean, ColorSpec) pair to a stored target and returns the target. Kind 0 sends a
 * HolderConfiguration2 to a CameraSource, and any other kind sends a HolderConfiguration to a
 * LensStateSource; both are built from the Boolean.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.Objects;

public final class ColorSpecApplier implements IoFunction {
    public final int kind;
    public final Object target;

    public ColorSpecApplier(Object obj, int n) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final Object apply2(Object object) {
        switch (this.kind) {
            case 0:
                Pair pair = (Pair)object;
                Intrinsics.checkNotNullParameter(pair, "$dstr$isTranslucentHolder$colorSpec");
                // Unboxing throws NullPointerException if the first element of the pair is null.
                boolean booleanValue = (Boolean) pair.getFirst();
                ColorSpec colorSpec = (ColorSpec) pair.getSecond();
                // If the target is not of the expected type, nothing is sent but the target is
                // still returned. A null ColorSpec throws only when the type matches.
                if (this.target instanceof CameraSource) {
                    CameraSource cameraSource = (CameraSource) this.target;
                    Objects.requireNonNull(colorSpec);
                    cameraSource.accept2(new HolderConfiguration2(booleanValue));
                }
                return this.target;
            default:
                Pair pair2 = (Pair)object;
                Intrinsics.checkNotNullParameter(pair2, "$dstr$isTranslucentHolder$colorSpec");
                boolean enabled = (Boolean) pair2.getFirst();
                ColorSpec colorSpec2 = (ColorSpec) pair2.getSecond();
                if (this.target instanceof LensStateSource) {
                    LensStateSource lensStateSource = (LensStateSource) this.target;
                    Objects.requireNonNull(colorSpec2);
                    HolderConfiguration holderConfiguration = new HolderConfiguration(enabled);
                    lensStateSource.accept2(holderConfiguration);
                }
                return this.target;
        }
    }
}
