package app.lens2;

// Moved out of CarouselMarginAttacher.java (stays on build/excluded.txt): invoke's case 1. It needs
// LocationProvider, found nowhere under that name (Loader2, the GeoDataProcessor of LensTaskFactory kind 2,
// has its shape but is out). The original class header is kept below as it was.
public final class CarouselMarginAttacher extends RenderableLambda implements ExtensionCallback {
    @Override
    public Object invoke(Object p1) {
        switch (this.kind) {
            case 1 -> {
                LensCore lensCore = (LensCore) p1;
                Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                return new LocationProvider(this.context, lensCore);
            }
        }
    }
}
