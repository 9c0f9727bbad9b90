/*
 * Builds a LensViewHost from four fields that callers assign before get().
 */
package app.lens2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

public final class ViewComponentBuilder2 extends ActionSourceBase {
    public Placeholder10 parentComponent2;

    public Observable<View> viewProvider;

    public Observable<ViewGroup> viewGroupProvider;

    public Observable<ViewStub> viewStubProvider;

    @Override
    public ObservableSource2 get() {
        // Each field goes through requireNonNullWithName with its declared type before all four
        // are passed to a new LensViewHost, and every get() call builds a fresh host.
        FlowUtilsKt.requireNonNullWithName(this.parentComponent2, Placeholder10.class);
        FlowUtilsKt.requireNonNullWithName(this.viewGroupProvider, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.viewStubProvider, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.viewProvider, Observable.class);
        return new LensViewHost(this.parentComponent2, this.viewGroupProvider, this.viewStubProvider, this.viewProvider);
    }
}
