package app.lens2;

import com.belrorix.camerakit.lenses.LensesComponent;
import functions.Consumer;

public final class NoOpConsumer implements Consumer {
    public static final NoOpConsumer NOOP_LENSES_CONSUMER = new NoOpConsumer(0);
    public static final NoOpConsumer NOOP_BOOLEAN_CONSUMER = new NoOpConsumer(1);
    public final int mode;

    public NoOpConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object t) {
        switch (this.mode) {
            case 0: {
                LensesComponent.Processor.a_2 event = (LensesComponent.Processor.a_2) t;
                return;
            }
            default: {
                Boolean value = (Boolean) t;
                return;
            }
        }
    }
}
