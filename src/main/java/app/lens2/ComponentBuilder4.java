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
    BuilderChecks.requireNonNullWithName(dependencyProvider, LensTag.class);
    BuilderChecks.requireNonNullWithName(settings, SpacerBinder.class);
    BuilderChecks.requireNonNullWithName(stateSignal, Observable.class);
    BuilderChecks.requireNonNullWithName(visibilitySignal, Observable.class);
    BuilderChecks.requireNonNullWithName(viewHolder, NotificationListener.class);
    BuilderChecks.requireNonNullWithName(transformer, CarouselTransformer.class);
    BuilderChecks.requireNonNullWithName(resultFactory, ParameterBase.class);
    return new LazyComponentHolder(dependencyProvider, settings, stateSignal, visibilitySignal, viewHolder, transformer, resultFactory);
  }
}
