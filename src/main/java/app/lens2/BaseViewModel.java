/*
 * Abstract view model with an observable loading flag that starts false and a state observable
 * holding one fixed ViewState.
 */
package app.lens2;

public abstract class BaseViewModel extends ComponentHolder<LazyViewModel, Tag6, BaseViewModel>
{
    public Observable<Boolean> isLoading = Observable.h0(Boolean.FALSE);
    public Observable<ViewState> state;
    
    public BaseViewModel() {
        this.state = (Observable<ViewState>)new ScalarSingle((Object)ViewState.INSTANCE);
    }
}
