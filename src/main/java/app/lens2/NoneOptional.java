package app.lens2;

/**
 * The AR bar tooltip's state while its timeout runs (LensActionHandler kind 1 emits it first when the
 * lens core is ready). EmptyResult3, the other ContextBase3, is the state with no tooltip.
 * FunctionSelectorCases kind 18 maps it to NoOpState3.
 */
public final class NoneOptional extends ContextBase3 {
    public static final NoneOptional INSTANCE = new NoneOptional();

    private NoneOptional() {
        super(null);
    }
}
