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
    BuilderChecks.requireNonNullWithName(this.scaleSource, Observable.class);
    BuilderChecks.requireNonNullWithName(this.sizeSource, LensRepository.class);
    BuilderChecks.requireNonNullWithName(this.touchSource, LensToStreamMapper.class);
    BuilderChecks.requireNonNullWithName(this.lensSource, Observable.class);
    BuilderChecks.requireNonNullWithName(this.rectangleSource, Observable.class);
    BuilderChecks.requireNonNullWithName(this.config, DurationConverter.class);
    BuilderChecks.requireNonNullWithName(this.enabled, Boolean.class);
    BuilderChecks.requireNonNullWithName(this.cameraSource, Observable.class);
    BuilderChecks.requireNonNullWithName(this.context, LensEventListener3.class);

    return new LensComponent(this.context, this.scaleSource, this.sizeSource, this.touchSource, this.lensSource, this.rectangleSource, this.config, this.enabled, this.cameraSource);
  }
}
