package app.lens2;

public abstract class LensEffect extends LensEffectBase {
    public LensEffect(ConstructorMarker marker) {
        super(null);
    }

    public LensEffect() {
        super(null);
    }

    public abstract LensId lensId();
}
