package app.lens2;

/**
 * Shared instance whose text form is always "Inactive". ResultToStateMapper maps it, like a
 * DeactivateAction, to NoValue.
 */
public final class InactiveResult extends BaseTransport {
    public static final InactiveResult INSTANCE = new InactiveResult();

    public InactiveResult() {
        super(null);
    }

    @Override
    public String toString() {
        return "Inactive";
    }
}
