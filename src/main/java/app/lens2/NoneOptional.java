package app.lens2;

/**
 * The AR bar tooltip's state while it shows (LensActionHandler kind 1 emits it first while the
 * tooltip was not yet shown, then marks it shown after the timeout). EmptyResult3, the other
 * ContextBase3, is the state with no tooltip. FunctionSelectorCases kind 18 maps it to NoOpState3.
 */
public final class NoneOptional extends ContextBase3 {
    public static final NoneOptional INSTANCE = new NoneOptional();

    private NoneOptional() {
        super(null);
    }
}
