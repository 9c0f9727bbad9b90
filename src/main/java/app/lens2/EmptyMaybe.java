package app.lens2;

/**
 * Loading-overlay model for an idle activity: the overlay shows (EmptyReplacement hides it).
 */
public final class EmptyMaybe extends LensBaseParams {

    public static final EmptyMaybe INSTANCE = new EmptyMaybe();

    private EmptyMaybe() {
        super(null);
    }
}
