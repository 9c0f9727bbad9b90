package app.lens2;

public final class ConfigSetter implements ValueConsumer {

    public final int kind;
    public final LensCoreImageProcessor target;

    public ConfigSetter(LensCoreImageProcessor processor, int kind) {
        this.target = processor;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                LensCoreImageProcessor processor = this.target;
                Integer rotation = (Integer) value;
                k42.j(processor, "");
                processor.cachedRotation = rotation;
                return;
            case 1:
                processor = this.target;
                rotation = (Integer) value;
                k42.j(processor, "");
                k42.h(rotation, "displayRotation");
                processor.pendingRotation = rotation;
                return;
            default:
                processor = this.target;
                Boolean active = (Boolean) value;
                k42.j(processor, "");
                k42.h(active, "enabled");

                processor.active = active;
                GlRenderer surface = processor.outputSurface;
                if (surface != null) {
                    surface.enabled = processor.active;
                }
        }
    }
}
