/*
 * buildComponent passes config and frameSourceProvider, each with its class, through
 * FlowUtilsKt.requireNonNullWithName, then builds a LazyDependencies2 from the two of them.
 */
package app.lens2;

public final class ComponentBuilder9 extends ComponentFactory {
    public ComponentConfig config;
    public Observable<ValueSource> frameSourceProvider;

    @Override
    public Object buildComponent() {
        FlowUtilsKt.requireNonNullWithName(this.config, ComponentConfig.class);
        FlowUtilsKt.requireNonNullWithName(this.frameSourceProvider, Observable.class);
        return new LazyDependencies2(this.config, this.frameSourceProvider);
    }
}
