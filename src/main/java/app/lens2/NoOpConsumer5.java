/*
 * A value consumer that ignores what it is given: mode 0 expects a lens processor event, and any
 * other mode expects a Boolean.
 */
package app.lens2;

import com.belrorix.camerakit.lenses.LensesComponent;
import app.lens2.ValueConsumer;

public final class NoOpConsumer5 implements ValueConsumer {
    public static final NoOpConsumer5 NOOP_LENSES_CONSUMER = new NoOpConsumer5(0);
    public static final NoOpConsumer5 NOOP_BOOLEAN_CONSUMER = new NoOpConsumer5(1);
    public final int mode;

    public NoOpConsumer5(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object t) {
        // Each branch only casts, so a value of the wrong type throws ClassCastException;
        // otherwise nothing happens.
        switch (this.mode) {
            case 0: {
                LensesComponent.Processor.ProcessorEvent event = (LensesComponent.Processor.ProcessorEvent) t;
                return;
            }
            default: {
                Boolean value = (Boolean) t;
                return;
            }
        }
    }
}
