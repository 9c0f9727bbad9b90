package app.lens2;

// Moved out of LensStateFunction.java (stays on build/excluded.txt): invoke's case 0 (the volume component built
// from a LensCore), with its lines unchanged. It needs NoOpLensComponent (found nowhere) and LazyVolumeProvider
// (still out: VolumeProvider, Core and Logger2(Core, int) for its ResourceTask kind 9 are found nowhere).
// Its caller LensCoreFactory3.kt (kind 0) is out too; bring this case back before it. Kind 1 stays in the hub.
// LazyVolumeProvider is in the build now; NoOpLensComponent (a VolumeSource, the registry key
// LensCoreFactory3.kt files this function under) is still found nowhere.
// The original class header is kept below as it was.

import kotlin.jvm.internal.Intrinsics;

public final class LensStateFunction extends ResourceBase implements ExtensionCallback {

    @Override
    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0:
                LensCore lensCore = (LensCore) p1;
                Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                // When enabled, no volume provider is built at all.
                return this.enabled ? NoOpLensComponent.INSTANCE : new LazyVolumeProvider(lensCore);
        }
    }
}
