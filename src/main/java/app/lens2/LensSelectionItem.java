package app.lens2;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.List;

public final class LensSelectionItem implements LensesComponent.b_2.c_2 {

    public final LensesComponent.c_2 lens;

    public final List<LensesComponent.c_2> lensList;

    public boolean enabled;

    public String label;

    public LensSelectionItem(LensesComponent.c_2 lens, List<? extends LensesComponent.c_2> lensList, boolean enabled, String label,
            LensesComponent.b_2.e_2 side, int index) {
        this.lens = lens;
        this.lensList = (List<LensesComponent.c_2>) lensList;
        this.enabled = enabled;
        this.label = label;
    }

    @Override
    public LensesComponent.c_2 a() {
        return lens;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
