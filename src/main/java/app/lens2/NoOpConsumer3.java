/*
 * Consumer that does nothing with its value beyond casting it. Four shared instances cover
 * variants 0 to 3.
 */
package app.lens2;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class NoOpConsumer3 implements app.lens2.ValueConsumer {

    public static final NoOpConsumer3 CAMERA_EVENT = new NoOpConsumer3(0);
    public static final NoOpConsumer3 LENSES_EVENT = new NoOpConsumer3(1);
    public static final NoOpConsumer3 RESULT_EVENT = new NoOpConsumer3(2);
    public static final NoOpConsumer3 BOOLEAN_EVENT = new NoOpConsumer3(3);

    public final int variant;

    public NoOpConsumer3(int i) {
        this.variant = i;
    }

    @Override
    public final void accept(Object t) {
        // Every branch casts t to its expected type, so a value of the wrong type throws
        // ClassCastException, while null passes every cast.
        switch (this.variant) {
            case 0: {
                app.lens2.CameraEvent event = (app.lens2.CameraEvent) t;
                break;
            }
            case 1: {
                LensesComponent.Builder event = (LensesComponent.Builder) t;
                break;
            }
            case 2: {
                // Variant 2 ignores t and only reads DefaultCallbacks.defaultCallback, which loads
                // that class if it is not loaded yet.
                app.lens2.ValueConsumer<Object> defaultCallback = DefaultCallbacks.defaultCallback;
                break;
            }
            default: {
                // Any variant other than 0, 1 or 2 treats the value as a Boolean.
                Boolean event = (Boolean) t;
                break;
            }
        }
    }
}
