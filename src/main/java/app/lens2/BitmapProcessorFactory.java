package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the lens core's bitmap processor (LensMarker10 in the core's registry): frames go to the
 * engine at the processing size that the mapper gives for their size.
 */
public final class BitmapProcessorFactory extends RenderableLambda implements ExtensionCallback {
    public final Object payload;

    public BitmapProcessorFactory(Converter arg) {
        super(1);
        this.payload = arg;
    }

    @Override
    public Object invoke(Object obj) {
                LensCore lensCore = (LensCore) obj;
                Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                Converter originalOption = (Converter) this.payload;
                CropperSource cropperSource = CropperSource.INSTANCE;
                BitmapCache bitmapCache = BitmapCache.INSTANCE;
                BitmapScaler bitmapScaler = BitmapScaler.instance;
                BitmapTransformer bitmapTransformer = BitmapTransformer.INSTANCE;
                ImageToBitmapConverter imageToBitmapConverter = ImageToBitmapConverter.INSTANCE;
                return new BitmapProcessor2(lensCore, originalOption, cropperSource, bitmapCache, bitmapScaler, bitmapTransformer, imageToBitmapConverter);
    }
}
