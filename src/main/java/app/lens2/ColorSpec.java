package app.lens2;

// Missing from the first commit; ShoppingLensMapper (its shopping state), CloseButtonMapper,
// ColorSpecApplier and CloseButtonSection need it: the color spec paired with the translucency
// flag of the camera's buttons. Every caller only checks it for null, so it holds no fields.
public final class ColorSpec {
    /** The spec a button starts with before any is emitted (CloseButtonSection's start value). */
    public static final ColorSpec DEFAULT = new ColorSpec();
}
