package app.lens2;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class DefaultProcessorConfig implements LensesComponent.Processor.a_2 {
    @Override
    public final int a() {
        return 2;
    }

    @Override
    public final boolean b() {
        return false;
    }
}
