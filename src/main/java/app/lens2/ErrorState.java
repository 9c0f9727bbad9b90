/*
 * Shared AbstractBase2 singleton that passes null to its base constructor.
 */
package app.lens2;

public final class ErrorState extends AbstractBase2 {
    public static final ErrorState INSTANCE = new ErrorState();

    public ErrorState() {
        super(null);
    }
}
