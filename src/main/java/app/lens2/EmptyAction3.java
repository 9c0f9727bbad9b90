/*
 * Stateless LensAction shared through the INSTANCE singleton.
 */
package app.lens2;

public final class EmptyAction3 extends LensAction {
    public static final EmptyAction3 INSTANCE = new EmptyAction3();

    public EmptyAction3() {
        super(null);
    }
}
