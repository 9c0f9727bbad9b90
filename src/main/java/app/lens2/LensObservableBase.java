/*
 * Abstract component holder whose source starts as the shared empty observable.
 */
package app.lens2;

public abstract class LensObservableBase extends ComponentHolder<LazyFeature, MarkerTwo,
        LensObservableBase>
{

    public Observable<UnitValue> source = (Observable<UnitValue>) (Observable)
            EmptyObservable3.EMPTY;

}
