package app.lens2;

public abstract class LensStates {
    public static final Observable<ErrorState2> defaultState = new ConstantObservable<>(ErrorState2.INSTANCE);
}
