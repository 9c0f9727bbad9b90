/*
 * Stateless predicate, shared through INSTANCE, that yields true when a lens's context contains
 * l9_2.FRONT_FACING among its facings. Otherwise it calls v_2.y on the lens and yields false.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class FrontFacingLensPredicate extends RenderableLambda implements ExtensionCallback {
    public static final FrontFacingLensPredicate INSTANCE = new FrontFacingLensPredicate();

    @Override
    public Object invoke(Object lens) {
        Lens2 lens2 = (Lens2) lens;
        Intrinsics.checkNotNullParameter(lens2, "lens");
        boolean supported;
        // The lens context must be a LensContext, or this cast throws ClassCastException.
        if (!((LensContext) lens2.context).facings.contains(com.belrorix.camerakit.internal.l9_2.FRONT_FACING)) {
            com.belrorix.camerakit.internal.v_2.y(lens2);
            supported = false;
        } else {
            supported = true;
        }
        return supported;
    }

    public FrontFacingLensPredicate() {
        super(1);
    }
}
