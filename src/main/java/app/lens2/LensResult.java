package app.lens2;

public abstract class LensResult extends BaseResult {
    public LensResult(uf4 marker) {
        super(null);
    }

    public LensResult() {
        super(null);
    }
}
