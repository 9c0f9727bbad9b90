package app.lens2;

/**
 * Result source that expects its subclass to also be a LensViewHost. It takes the toggle's
 * default-enabled stream, hands items to an OutputsConsumer, and maps them with a CallbackAdapter.
 */
public abstract class ObservableSource2 implements ResultSource, Marker12, ServiceComponent {

  @Override
  public Observable<Object> observeResults() {
    // Throws ClassCastException if this object is not a LensViewHost or its toggle is not a
    // DefaultToggle.
    Observable enabled = ((DefaultToggle) ((LensViewHost) this).getToggle()).isEnabledByDefault();

    Observable<Object> result = enabled
        .u(
            new OutputsConsumer(this), Functions.EMPTY_CONSUMER, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION
        )
        .x0(new CallbackAdapter(this));

    return result;
  }

  @Override
  public Disposable getController() {
    // Each call builds a new stream and returns the Disposable from y0.
    Disposable disposable = this.observeResults().y0();
    return disposable;
  }

  public abstract ResultMapper13 resultMapper();

  static {
    ZERO = 0;
    new DefaultAdapter(19);
  }

  public static final int ZERO;
}
