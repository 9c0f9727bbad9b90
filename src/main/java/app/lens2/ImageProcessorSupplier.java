package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Makes the lens core's image processor operation for a bitmap processor, on first use of the
 * processor's lazy value.
 */
public final class ImageProcessorSupplier implements ValueSupplier4 {
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public ImageProcessorSupplier(LensCore lensCore, BitmapProcessor2 processor, TriFunction2 function, Converter converter) {
        firstArg = lensCore;
        secondArg = processor;
        thirdArg = function;
        fourthArg = converter;
    }

    @Override
    public Object getValue2() {
        LensCore lensCore = (LensCore) this.firstArg;
        BitmapProcessor2 processor = (BitmapProcessor2) this.secondArg;
        TriFunction2 function = (TriFunction2) this.thirdArg;
        Converter converter = (Converter) this.fourthArg;
        ImageProcessorOperation operation = new ImageProcessorOperation(lensCore, processor, function, converter);
        Intrinsics.stringPlus("Created: ", operation);
        Intrinsics.checkNotNullParameter("DefaultLensCore", "tag");
        return operation;
    }
}
