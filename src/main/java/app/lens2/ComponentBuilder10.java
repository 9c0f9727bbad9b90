/*
 * Collects the app module, feed provider and settings, then builds a LensComponentImpl from them.
 * build fails through requireNonNullWithName if any of the three fields is still unset, and it
 * checks appModule first.
 */
package app.lens2;

public final class ComponentBuilder10 extends ComponentBuilderBase {
    public LensRepository settings;
    public Observable<LockedViewModelConsumer> feedProvider;
    public ServiceComponent appModule;

    @Override
    public Object build() {
        FlowUtilsKt.requireNonNullWithName(this.appModule, ServiceComponent.class);
        FlowUtilsKt.requireNonNullWithName(this.feedProvider, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.settings, LensRepository.class);
        return new LensComponentImpl(this.appModule, this.feedProvider, this.settings);
    }
}
