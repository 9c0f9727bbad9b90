/*
 * Forwards each accepted value to target.c after casting it by kind: Boolean for kind 0,
 * CameraStateHolder for any other kind. A value of the wrong type throws ClassCastException before
 * target is called.
 */
package app.lens2;

public final class ValueConsumer2 implements ValueConsumer {
  public final ValueItem target;
  public final int kind;

  public ValueConsumer2(ValueItem target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void accept(Object obj) {
    ValueItem target;
    Object value;
    switch (kind) {
      case 0:
        target = this.target;
        value = (Boolean) obj;
        break;
      default:
        target = this.target;
        value = (CameraStateHolder) obj;
        break;
    }
    target.c(value);
  }
}
