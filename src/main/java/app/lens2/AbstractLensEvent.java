package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the lens requests that name one lens (Show: ShowLensAction, Hide: HideLensEvent).
 * PresetLoader takes a request as a LensAction and tells Hide from Show by instanceof.
 */
public abstract class AbstractLensEvent extends LensAction {
    public AbstractLensEvent(DefaultConstructorMarker marker) {
        super(null);
    }

    public abstract LensId getLensId();
}
