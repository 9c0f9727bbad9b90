package app.lens2;

/**
 * The result state that holds no lens result; the one instance is shared.
 */
public final class EmptyBqState extends BaseResult {
    public static final EmptyBqState INSTANCE = new EmptyBqState();

    public EmptyBqState() {
        super(null);
    }
}
