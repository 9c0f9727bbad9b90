/*
 * Consumer that writes each incoming value into a LensCoreImageProcessor, with kind choosing the
 * field. Kind 0 sets cachedRotation and kind 1 sets pendingRotation from an Integer. Every other
 * kind sets active from a Boolean and copies it to the output surface's enabled flag when a
 * surface is attached.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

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
                // Only the processor is checked here; the rotation itself is not, so a null value
                // is stored as it comes.
                Intrinsics.checkNotNullParameter(processor, "");
                processor.cachedRotation = rotation;
                return;
            case 1:
                processor = this.target;
                rotation = (Integer) value;
                Intrinsics.checkNotNullParameter(processor, "");
                // A null display rotation fails here, before the processor is changed.
                Intrinsics.checkNotNullExpressionValue(rotation, "displayRotation");
                processor.pendingRotation = rotation;
                return;
            default:
                processor = this.target;
                // A value of the wrong type fails this cast with ClassCastException before any
                // state changes.
                Boolean active = (Boolean) value;
                Intrinsics.checkNotNullParameter(processor, "");
                Intrinsics.checkNotNullExpressionValue(active, "enabled");

                processor.active = active;
                // The surface is read once; when none is attached only the processor flag changes.
                GlRenderer surface = processor.outputSurface;
                if (surface != null) {
                    surface.enabled = processor.active;
                }
        }
    }
}
