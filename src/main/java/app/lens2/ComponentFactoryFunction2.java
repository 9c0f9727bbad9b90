/*
 * One-argument callback that picks a factory by classId and hands it the LensCore it receives.
 * classId 0 goes to WrapperFunction.INSTANCE, any other value goes to LensFactory.INSTANCE, and
 * the factory's result is returned unchanged.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class ComponentFactoryFunction2 extends ResourceBase implements ExtensionCallback {
    public final int classId;

    public ComponentFactoryFunction2(int classId) {
        super(1);
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0:
                LensCore lensCore = (LensCore) p1;
                // A null lensCore fails here, before any factory is reached.
                Intrinsics.checkNotNullParameter(lensCore, "lensCore");
                String name = Intrinsics.stringPlus("MultiComponentFactory#", Marker39.class.getSimpleName());
                WrapperFunction wrapperFunction = WrapperFunction.INSTANCE;
                Intrinsics.stringPlus("LOOK:", name);
                return wrapperFunction.invoke(lensCore);
            // Default covers every classId other than 0, for example 1 or -3.
            default:
                LensCore lensCore2 = (LensCore) p1;
                Intrinsics.checkNotNullParameter(lensCore2, "lensCore");
                String name2 = Intrinsics.stringPlus("MultiComponentFactory#", Marker13.class.getSimpleName());
                LensFactory lensFactory = LensFactory.INSTANCE;
                Intrinsics.stringPlus("LOOK:", name2);
                return lensFactory.invoke(lensCore2);
        }
    }
}
