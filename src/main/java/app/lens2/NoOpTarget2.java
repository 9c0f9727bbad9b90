/*
 * Shared INSTANCE of a TargetBase that passes null to its superclass.
 */
package app.lens2;

public final class NoOpTarget2 extends TargetBase {
    public static final NoOpTarget2 INSTANCE = new NoOpTarget2();

    public NoOpTarget2() {
        super(null);
    }
}
