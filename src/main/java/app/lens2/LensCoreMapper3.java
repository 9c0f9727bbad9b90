/*
 * Stateless singleton function of one argument that wraps a non-null LensCore in a new
 * LazyHolder4; other argument types throw ClassCastException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensCoreMapper3 extends ResourceBase implements ExtensionCallback {
    public static final LensCoreMapper3 INSTANCE = new LensCoreMapper3();

    public LensCoreMapper3() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        LensCore lensCore = (LensCore) o;
        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
        return new LazyHolder4(lensCore);
    }
}
