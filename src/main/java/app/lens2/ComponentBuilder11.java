package app.lens2;

public final class ComponentBuilder11 extends BaseStage {
  public EventStream<ConsumerOfEvents> sessionProvider;
  public EventStream<Boolean> flagProvider;
  public EventStream<Boolean> configProvider;
  public EventStream<ViewInsets> featureProvider;
  public ContentMarker module;

  @Override
  public Object get() {
    FlowUtilsKt.requireNonNullWithName(module, ContentMarker.class);
    FlowUtilsKt.requireNonNullWithName(sessionProvider, EventStream.class);
    FlowUtilsKt.requireNonNullWithName(featureProvider, EventStream.class);
    FlowUtilsKt.requireNonNullWithName(flagProvider, EventStream.class);
    FlowUtilsKt.requireNonNullWithName(configProvider, EventStream.class);

    return new TouchFeatureProvider(
        module, sessionProvider, featureProvider, flagProvider, configProvider);
  }
}
