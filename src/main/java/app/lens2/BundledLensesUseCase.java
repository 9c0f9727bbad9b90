package app.lens2;


import kotlin.jvm.internal.Intrinsics;
import com.belrorix.camerakit.internal.CameraLogger;
import com.belrorix.camerakit.internal.LensCollections;

import java.util.Objects;

import logging.Logger;

public final class BundledLensesUseCase extends RenderableLambda implements BinaryFunction {
    public static final BundledLensesUseCase INSTANCE = new BundledLensesUseCase();

    public BundledLensesUseCase() {
        super(2);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        ValueSupplier valueSupplier2 = (ValueSupplier) obj;
        Boolean bool = (Boolean) obj2;
        Logger logger = CameraLogger.logger;
        Objects.toString(valueSupplier2);
        logger.log("BundledLensesCarouselUseCase");
        if ((valueSupplier2 instanceof ItemSnapshot) && !LensCollections.filterUnavailable(valueSupplier2).isEmpty()) {
            Intrinsics.checkNotNullExpressionValue(bool, "hideBundledLenses");
            if (bool.booleanValue()) {
                valueSupplier2 = LensCollections.withFilteredLenses((ItemSnapshot) valueSupplier2);
            }
        }
        return valueSupplier2;
    }
}
