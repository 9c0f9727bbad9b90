package app.lens2;

import app.input.InputSignal;

public final class ObserveStateSingleton implements LensSource2 {
  public static final ObserveStateSingleton INSTANCE;

  @Override
  public ValueConsumer<InputSignal> getInputs()
  {
    CodecUtils.emptyFlowable(this);
    return InputDefaults.EMPTY;
  }

  static {
    ObserveStateSingleton instance = new ObserveStateSingleton();
    INSTANCE = instance;
  }
}
