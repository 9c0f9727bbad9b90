/*
 * Collects seven dependencies in public fields. In get, each one is checked with
 * requireNonNullWithName before all seven are passed to a new LazyComponentHolder, so every field
 * must be assigned before get is called.
 */
package app.lens2;

public final class ComponentBuilder4 extends FavoriteActionComponentBuilder {
  public LensTag dependencyProvider;
  public SpacerBinder settings;
  public Observable<OutputProvider> stateSignal;
  public Observable<Boolean> visibilitySignal;
  public NotificationListener viewHolder;
  public CarouselTransformer<BaseSession, BaseSession> transformer;
  public ParameterBase resultFactory;

  @Override
  public Object get() {
    FlowUtilsKt.requireNonNullWithName(dependencyProvider, LensTag.class);
    FlowUtilsKt.requireNonNullWithName(settings, SpacerBinder.class);
    // Both signal fields pass Observable.class, so these two checks cannot be told apart by the
    // type they report.
    FlowUtilsKt.requireNonNullWithName(stateSignal, Observable.class);
    FlowUtilsKt.requireNonNullWithName(visibilitySignal, Observable.class);
    FlowUtilsKt.requireNonNullWithName(viewHolder, NotificationListener.class);
    FlowUtilsKt.requireNonNullWithName(transformer, CarouselTransformer.class);
    FlowUtilsKt.requireNonNullWithName(resultFactory, ParameterBase.class);
    return new LazyComponentHolder(dependencyProvider, settings, stateSignal, visibilitySignal, viewHolder, transformer, resultFactory);
  }
}
