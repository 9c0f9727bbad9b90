/*
 * Shared function object that takes a LensCore, rejects null, and wraps it in a new LazyHolder5 on
 * each call.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensFactory extends RenderableLambda implements ExtensionCallback
{
    public static final LensFactory INSTANCE;
    
    static {
        INSTANCE = new LensFactory();
    }
    
    public LensFactory() {
        super(1);
    }
    
    @Override
    public Object invoke(final Object o) {
        // An argument that is not a LensCore fails here with ClassCastException.
        final LensCore lensCore = (LensCore)o;
        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
        return new LazyHolder5(lensCore);
    }
}
