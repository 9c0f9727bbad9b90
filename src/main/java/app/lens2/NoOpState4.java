/*
 * Singleton ObservableBase2 shared through INSTANCE; passes null to the superclass.
 */
package app.lens2;

public final class NoOpState4 extends ObservableBase2 {
    public static final NoOpState4 INSTANCE = new NoOpState4();

    public NoOpState4() {
        super(null);
    }
}
