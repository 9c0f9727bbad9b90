package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class LensFactory extends jw implements x40
{
    public static final LensFactory INSTANCE;
    
    static {
        INSTANCE = new LensFactory();
    }
    
    public LensFactory() {
        super(1);
    }
    
    @Override
    public Object c(final Object o) {
        final LensCore lensCore = (LensCore)o;
        Intrinsics.checkNotNullParameter(lensCore, "lensCore");
        return new LazyHolder5(lensCore);
    }
}
