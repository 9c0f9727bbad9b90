/*
 * Shared, stateless error state that passes null to AbstractCameraModule.
 */
package app.lens2;

public final class ErrorState2 extends AbstractCameraModule {
    public static final ErrorState2 INSTANCE = new ErrorState2();

    public ErrorState2() {
        super(null);
    }
}
