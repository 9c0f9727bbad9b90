/*
 * Builder whose four public fields must all be set before get is called. get checks each field for
 * null, naming the expected type in the error, then passes them in order to a new
 * SponsoredSlugComponent. Each call builds a fresh component from the current field values.
 */
package app.lens2;

public final class SharedComponentBuilder extends LensEventBase {
    public Marker38 module;
    public Observable<ViewInsets> userProvider;
    public Observable<ItemConsumer> sessionProvider;
    public Observable<Boolean> flagProvider;

    @Override
    public SponsoredSlugComponent get() {
        // All four checks run before any field is read, so a missing value fails here and not
        // inside the component.
        FlowUtilsKt.requireNonNullWithName(this.module, Marker38.class);
        FlowUtilsKt.requireNonNullWithName(this.userProvider, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.sessionProvider, Observable.class);
        FlowUtilsKt.requireNonNullWithName(this.flagProvider, Observable.class);
        Marker38 componentModule = this.module;
        Observable<ViewInsets> insets = this.userProvider;
        Observable<ItemConsumer> consumers = this.sessionProvider;
        Observable<Boolean> flags = this.flagProvider;
        return new SponsoredSlugComponent(componentModule, insets, consumers, flags);
    }
}
