/*
 * Stateless ValueSupplier4 singleton whose getValue2 always returns the fixed message "Error in
 * encoder"; the static block creates INSTANCE.
 */
package app.lens2;

public final class EncoderErrorSupplier extends RenderableLambda implements ValueSupplier4 {
    public static final EncoderErrorSupplier INSTANCE;

    public EncoderErrorSupplier() {
        super(0);
    }

    static {
        EncoderErrorSupplier encoderErrorSupplier = new EncoderErrorSupplier();
        INSTANCE = encoderErrorSupplier;
    }

    @Override
    public Object getValue2() {
        return "Error in encoder";
    }
}
