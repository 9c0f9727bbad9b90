/*
 * Holds one shared Observable built with Observable.just over ErrorState2.INSTANCE.
 */
package app.lens2;

public abstract class LensStates {
    public static final Observable<ErrorState2> defaultState = Observable.just(ErrorState2.INSTANCE);
}
