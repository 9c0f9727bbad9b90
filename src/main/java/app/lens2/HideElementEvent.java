// Missing from the first commit: the lens UI bridge's "Hide" request (lens id and camera control) beside ShowLensEvent, as MultiTypeProcessor builds it.
package app.lens2;

public final class HideElementEvent extends FactoryBase {
    public final UiElement interfaceControl;
    public final LensId lensId;

    public HideElementEvent(LensId id, UiElement interfaceControl) {
        super(null);
        this.lensId = id;
        this.interfaceControl = interfaceControl;
    }

    @Override
    public UiElement createHandle() {
        return this.interfaceControl;
    }

    @Override
    public LensId createConfig() {
        return this.lensId;
    }
}
