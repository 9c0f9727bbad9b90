/*
 * Holds one shared Observable, a ScalarSingle wrapping EmptySingleton.INSTANCE.
 */
package app.lens2;

public abstract class Defaults3 {
    public static final Observable<EmptySingleton> defaultValue = new ScalarSingle<>(EmptySingleton.INSTANCE);
}
