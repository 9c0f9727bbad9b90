/*
 * Exposes results as an Observable built from a ControllerSupplier around this object;
 * getController builds a fresh Observable on every call.
 */
package app.lens2;

import common.ReactiveUtilsKt;

public abstract class ObservableBase implements ResultSource {

  @Override
  public Observable<Object> observeResults() {
    return ReactiveUtilsKt.fromSource(
        new ControllerSupplier(this));
  }

  @Override
  public Disposable getController() {
    return observeResults().y0();
  }
}
