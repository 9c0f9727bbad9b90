/*
 * A shared two-argument function that takes a ValueSupplier and a hide flag and returns either the
 * same supplier or an ItemSnapshot copy with its lenses filtered.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.CameraLogger;
import com.belrorix.camerakit.internal.CameraKitUtils;

import java.util.Objects;


public final class BundledLensesUseCase extends RenderableLambda implements BinaryFunction {
    public static final BundledLensesUseCase INSTANCE = new BundledLensesUseCase();

    public BundledLensesUseCase() {
        super(2);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        ValueSupplier valueSupplier2 = (ValueSupplier) obj;
        Boolean bool = (Boolean) obj2;
        CameraLogger logger = CameraLogger.INSTANCE;
        Objects.toString(valueSupplier2);
        logger.debug("BundledLensesCarouselUseCase");
        // Only an ItemSnapshot with a non-empty filterUnavailable result can be replaced, so the
        // null check on the flag below runs only when this test passes.
        if ((valueSupplier2 instanceof ItemSnapshot) && !CameraKitUtils.filterUnavailable(valueSupplier2).isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(bool, "hideBundledLenses");
            if (bool.booleanValue()) {
                valueSupplier2 = CameraKitUtils.withFilteredLenses((ItemSnapshot) valueSupplier2);
            }
        }
        // Every input that is not an ItemSnapshot, has an empty filtered list or has the flag
        // false comes back unchanged.
        return valueSupplier2;
    }
}
