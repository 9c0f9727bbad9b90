package app.lens2;

import app.lens2.ValueConsumer;
import app.camera.zoom.CaseDispatcher;
import java.io.Closeable;

public final class CloseableSubscriber implements com.belrorix.camerakit.a_2 {
    public final LensesSource source;
    public final ValueConsumer<com.belrorix.camerakit.a_2.a_3.c_2> callback;

    public CloseableSubscriber(LensesSource source, com.belrorix.camerakit.a_2.a_3.b_2 showPolicy, ValueConsumer<com.belrorix.camerakit.a_2.a_3.c_2> callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public Closeable j(com.belrorix.camerakit.a_2.a_3 promptInput) {
        return FlowUtilsKt.asCloseable(this.source.lensesSubject.lift(new CaseDispatcher(promptInput, com.belrorix.camerakit.a_2.a_3.b_2.WHEN_DISMISSED_OR_MISSING, this.callback)).subscribe());
    }
}
