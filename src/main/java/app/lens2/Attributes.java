package app.lens2;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Map;

/** A lens's configuration from the lens service and its preview, kept among the lens's attributes. */
public final class Attributes {
    public final Map<String, String> values;
    public final LensesComponent.LensData.PreviewState.ImagePreview preview;

    public Attributes(Map<String, String> values, LensesComponent.LensData.PreviewState.ImagePreview preview) {
        this.values = values;
        this.preview = preview;
    }
}
