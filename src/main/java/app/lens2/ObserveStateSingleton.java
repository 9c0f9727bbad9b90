/*
 * Singleton source whose inputs and outputs are both shared empty defaults.
 */
package app.lens2;

import app.input.InputSignal;

public final class ObserveStateSingleton implements LensSource2 {
  public static final ObserveStateSingleton INSTANCE;

  @Override
  public ValueConsumer<InputSignal> getInputs()
  {
    // Each getter returns a shared constant, so every caller gets the same object.
    CodecUtils.emptyFlowable(this);
    return InputDefaults.EMPTY;
  }

  // Pipeline's outputs, absent from the first commit's class: like DefaultSource.getFallback, none.
  @Override
  public Observable getOutputs()
  {
    CodecUtils.empty(this);
    return EmptyObservable3.EMPTY;
  }

  static {
    ObserveStateSingleton instance = new ObserveStateSingleton();
    INSTANCE = instance;
  }
}
