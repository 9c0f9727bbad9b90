/*
 * Builder that holds the seven inputs of an InfoCardComponents. In get it checks that none of them
 * is null, then constructs the components in a fixed argument order.
 */
package app.lens2;

import android.view.ViewGroup;

/**
 * Builder for [InfoCardComponents]; every field must be set before building.
 */
public final class ComponentBuilder extends AssetQuery {

    public Tagged10 module;

    public Observable<ViewGroup> viewGroupProvider;

    public Observable<Boolean> isMirrorEnabled;

    public Observable<Boolean> isTipShown;
    public Observable<Boolean> isHintShown;

    public Observable<ViewInsets> resultProvider;
    public CameraMarkerTwo scope;

    @Override
    public ViewModelHostBase get() {
        // Each check is given the field's class, so a missing value fails here rather than inside
        // InfoCardComponents. The order of the checks decides which missing field is reported
        // first.
        FlowUtilsKt.requireNonNullWithName(module, Tagged10.class);
        FlowUtilsKt.requireNonNullWithName(viewGroupProvider, Observable.class);
        FlowUtilsKt.requireNonNullWithName(isMirrorEnabled, Observable.class);
        FlowUtilsKt.requireNonNullWithName(isTipShown, Observable.class);
        FlowUtilsKt.requireNonNullWithName(isHintShown, Observable.class);
        FlowUtilsKt.requireNonNullWithName(resultProvider, Observable.class);
        FlowUtilsKt.requireNonNullWithName(scope, CameraMarkerTwo.class);
        return new InfoCardComponents(
                module,
                viewGroupProvider,
                isMirrorEnabled,
                isTipShown,
                isHintShown,
                resultProvider,
                scope
        );
    }
}
