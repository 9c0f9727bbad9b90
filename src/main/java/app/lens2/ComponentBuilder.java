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

    public Observable<VpInsets> resultProvider;
    public CameraMarkerTwo scope;

    @Override
    public Object build() {
        // Fails on the first unset field in this order. All five Observable fields report the same
        // type name, so the message alone does not say which one is unset.
        BuilderChecks.requireNonNullWithName(module, Tagged10.class);
        BuilderChecks.requireNonNullWithName(viewGroupProvider, Observable.class);
        BuilderChecks.requireNonNullWithName(isMirrorEnabled, Observable.class);
        BuilderChecks.requireNonNullWithName(isTipShown, Observable.class);
        BuilderChecks.requireNonNullWithName(isHintShown, Observable.class);
        BuilderChecks.requireNonNullWithName(resultProvider, Observable.class);
        BuilderChecks.requireNonNullWithName(scope, CameraMarkerTwo.class);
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
