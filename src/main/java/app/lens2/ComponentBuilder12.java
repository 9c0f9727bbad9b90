/*
 * Builder whose public fields are set one by one before get is called. get checks all ten fields
 * and then passes them in a fixed order to a new CameraViewBinder.
 */
package app.lens2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

public final class ComponentBuilder12 extends ItemStateBase {
    public ModelMarker lensConfig;
    public Observable<UnitValue> actionProvider;
    public Observable<Boolean> booleanProvider;
    public ValueConsumer<ScanProducer> appearanceSource;
    public Observable<View> viewProvider2;
    /**
     * Boxed so that an unset value stays null and is caught by the check in get.
     */
    public Boolean enabled;
    public Observable<View> viewProvider;
    public Observable<ViewStub> viewStubProvider;
    public SharedMarker dependency;
    public Observable<ViewGroup> viewGroupProvider;

    @Override
    public AbstractLensStream get() {
        // Each check is given the field's type rather than its name, so a failure on one of the
        // several Observable fields does not say which field it was.
        FlowUtilsKt.requireNonNullWithName(this.dependency, SharedMarker.class);
        FlowUtilsKt.requireNonNullWithName(this.viewGroupProvider, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.enabled, Boolean.class);
        FlowUtilsKt.requireNonNullWithName(this.viewProvider, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.viewStubProvider, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.viewProvider2, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.actionProvider, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.booleanProvider, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.lensConfig, ModelMarker.class);
        FlowUtilsKt.requireNonNullWithName(this.appearanceSource, ValueConsumer.class);
        // Argument order must match CameraViewBinder's constructor; several arguments share the
        // type Observable, so a swap would still compile.
        return new CameraViewBinder(this.dependency, this.viewGroupProvider, this.enabled, this.viewProvider, this.viewStubProvider, this.viewProvider2, this.actionProvider, this.booleanProvider, this.lensConfig, this.appearanceSource);
    }
}
