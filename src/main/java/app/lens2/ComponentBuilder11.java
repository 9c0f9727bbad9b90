/*
 * Assembles a TouchFeatureProvider from one module and four observable inputs that callers assign
 * to the public fields before calling get.
 */
package app.lens2;

public final class ComponentBuilder11 extends BaseStage {
  public Observable<ConsumerOfEvents> sessionProvider;
  public Observable<Boolean> flagProvider;
  public Observable<Boolean> configProvider;
  public Observable<ViewInsets> featureProvider;
  public ContentMarker module;

  @Override
  public TouchFeatureProvider get() {
    // Every field must be set before get; each one is checked by requireNonNullWithName before the
    // provider is built.
    FlowUtilsKt.requireNonNullWithName(module, ContentMarker.class);
    FlowUtilsKt.requireNonNullWithName(sessionProvider, EventStream.class);
    FlowUtilsKt.requireNonNullWithName(featureProvider, EventStream.class);
    FlowUtilsKt.requireNonNullWithName(flagProvider, EventStream.class);
    FlowUtilsKt.requireNonNullWithName(configProvider, EventStream.class);

    // Argument order differs from field order: featureProvider is passed before flagProvider and
    // configProvider.
    return new TouchFeatureProvider(
        module, sessionProvider, featureProvider, flagProvider, configProvider);
  }
}
