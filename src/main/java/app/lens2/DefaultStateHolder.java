/*
 * Holds one shared observable built around IdleState4.INSTANCE, created once when the class loads.
 */
package app.lens2;

public abstract class DefaultStateHolder {
    public static final Observable<IdleState4> defaultState;

    static {
        IdleState4 idleState4 = IdleState4.INSTANCE;
        defaultState = new ScalarSingle<>(idleState4);
    }
}
