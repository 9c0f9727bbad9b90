/*
 * Singleton function that wraps a LensCore in a new LensCoreAdapter; a null argument fails the
 * check, and a non-LensCore argument fails the cast.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensCoreMapper2 extends RenderableLambda implements ExtensionCallback {

    public static final LensCoreMapper2 INSTANCE = new LensCoreMapper2();

    public LensCoreMapper2() {
        super(1);
    }

    @Override
    public Object invoke(Object lens) {
        LensCore lensCore = (LensCore) lens;
        Intrinsics.checkNotNullParameter(lensCore, "lensCore");

        return new LensCoreAdapter(lensCore);
    }
}
