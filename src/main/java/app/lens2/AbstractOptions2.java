package app.lens2;

public abstract class AbstractOptions2 {
    /**
     * The options argument is ignored, so both constructors leave the same state.
     */
    public AbstractOptions2(ZoomOptions options) {}

    public AbstractOptions2() {}
}
