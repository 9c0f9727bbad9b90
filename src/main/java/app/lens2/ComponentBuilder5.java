/*
 * Builder that checks its four inputs, then creates a new LensFeatureStore from them on each get
 * call.
 */
package app.lens2;

public final class ComponentBuilder5 extends EventSpecBase {

    public EventTag module;

    public Observable<EventSink> dependencyA;

    public Observable<ViewInsets> dependencyB;

    public Observable<Boolean> dependencyC;

    @Override
    public LensFeatureStore get() {

        // All four fields must be set before get is called; each one is checked by name before the
        // store is built.
        FlowUtilsKt.requireNonNullWithName(this.module, EventTag.class);
        FlowUtilsKt.requireNonNullWithName(this.dependencyA, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.dependencyB, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.dependencyC, Observable.class);

        LensFeatureStore component = new LensFeatureStore(module, dependencyA, dependencyB, dependencyC);
        return component;
    }
}
