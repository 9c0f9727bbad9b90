package app.lens2;

import app.lens2.k42;

public final class LensComponentExtractor extends RenderableLambda implements ExtensionCallback {

    public LensComponentExtractor() {
        super(1);
    }

    @Override
    public Object apply(Object object) {
        LensCore lensCore = (LensCore) object;
        String name = ClassNameMessages.formatSimpleName(
                lensCore,
                "lensCore",
                CameraRollSource.class,
                "MultiComponentFactory#");
        WrapperMapper mapper = WrapperMapper.INSTANCE;
        k42.b("LOOK:", name);
        return mapper.apply(lensCore);
    }
}
