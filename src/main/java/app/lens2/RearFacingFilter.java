/*
 * Keeps lenses whose context lists rear facing; for any other lens it calls v_2.y on the lens and
 * returns false.
 */
package app.lens2;


import kotlin.jvm.internal.Intrinsics;
public final class RearFacingFilter extends RenderableLambda implements ExtensionCallback {
    public static final RearFacingFilter INSTANCE = new RearFacingFilter();

    public RearFacingFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes the cast but is then rejected by the null check.
        Lens2 lens = (Lens2) obj;
        Intrinsics.checkNotNullParameter(lens, "lens");
        if (!((LensContext) lens.context).facings.contains(com.belrorix.camerakit.internal.l9_2.REAR_FACING)) {
            com.belrorix.camerakit.internal.v_2.y(lens);
            return false;
        }
        return true;
    }
}
