/*
 * One-argument function that maps a LensCore through one of two singleton mappers chosen by
 * variant.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
/**
 * Creates components from a {@link LensCore}.
 */
public final class ComponentFactoryFunction extends RenderableLambda implements ExtensionCallback {
    /**
     * Selects the mapper: 0 uses ResultMapper7, any other value, such as 1 or -1, uses
     * LensCoreMapper3.
     */
    public final int variant;

    public ComponentFactoryFunction(int variant) {
        super(1);
        this.variant = variant;
    }

    private Object createResultConsumer(LensCore lensCore) {
        // Rejects a null core with a Kotlin null check before delegating to the mapper.
        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
        ResultMapper7 lensResultsFunction = ResultMapper7.INSTANCE;
        String groupId = Intrinsics.stringPlus("MultiComponentFactory#", ResultConsumer2.class.getSimpleName());
        Intrinsics.stringPlus("LOOK:", groupId);
        return lensResultsFunction.invoke(lensCore);
    }

    private Object createLensResult(LensCore lensCore) {
        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
        LensCoreMapper3 lenssFunction = LensCoreMapper3.INSTANCE;
        String groupId = Intrinsics.stringPlus("MultiComponentFactory#", LensResultFunction.class.getSimpleName());
        Intrinsics.stringPlus("LOOK:", groupId);
        return lenssFunction.invoke(lensCore);
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is cast to LensCore in both branches, so any other type throws
        // ClassCastException.
        switch (variant) {
            case 0:
                return this.createResultConsumer((LensCore) object);
            default:
                return this.createLensResult((LensCore) object);
        }
    }
}
