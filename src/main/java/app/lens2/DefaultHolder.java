/*
 * Holds one shared observable default built around the DisabledState3 singleton.
 */
package app.lens2;

public abstract class DefaultHolder {

    public static final Observable<DisabledState3> DEFAULT = new ScalarSingle<>(DisabledState3.INSTANCE);

}
