/*
 * Mutable builder: callers set fields directly, then get checks nine of them and assembles a
 * LensComponent.
 */
package app.lens2;

public final class LensConfigBuilder implements ValueSupplier3 {
  public Observable<com.belrorix.camerakit.internal.LensDebugMode> cameraSource;

  public LensEventListener3 context;

  public DurationConverter config;

  public LensEventListener3 dispatcher;

  public Boolean enabled;

  public Observable<com.belrorix.camerakit.internal.LensDebugMode> frameSource;

  public LensToStreamMapper touchSource;

  public Observable<Double> scaleSource;

  public LensRepository sizeSource;

  public Observable<LensData> lensSource;

  public Observable<ViewInsets> rectangleSource;

  @Override
  public Object get() {
    // Any checked input left null fails here, before a LensComponent exists. The expected type is
    // passed to the check for its message.
    FlowUtilsKt.requireNonNullWithName(this.scaleSource, Observable.class);
    FlowUtilsKt.requireNonNullWithName(this.sizeSource, LensRepository.class);
    FlowUtilsKt.requireNonNullWithName(this.touchSource, LensToStreamMapper.class);
    FlowUtilsKt.requireNonNullWithName(this.lensSource, Observable.class);
    FlowUtilsKt.requireNonNullWithName(this.rectangleSource, Observable.class);
    FlowUtilsKt.requireNonNullWithName(this.config, DurationConverter.class);
    FlowUtilsKt.requireNonNullWithName(this.enabled, Boolean.class);
    FlowUtilsKt.requireNonNullWithName(this.cameraSource, Observable.class);
    FlowUtilsKt.requireNonNullWithName(this.context, LensEventListener3.class);

    // The argument order differs from the field order: context comes first and cameraSource last.
    return new LensComponent(this.context, this.scaleSource, this.sizeSource, this.touchSource, this.lensSource, this.rectangleSource, this.config, this.enabled, this.cameraSource);
  }
}
