/*
 * A property reference that also acts as an extension callback. invoke forwards the receiver to
 * the subclass's compute. create requires the reflection factory to be set, throwing
 * NullPointerException if it is not, and then returns this same object.
 */
package app.lens2;

import java.util.Objects;

public abstract class AbstractFunctionBinding extends PropertyReference implements ExtensionCallback {
  public AbstractFunctionBinding(Object receiver, Class owner, String name, String sig, int flags) {
    super(receiver, owner, name, sig, flags);
  }

  public abstract Object compute(Object receiver);

  @Override
  public Object invoke(Object receiver) {
    return compute(receiver);
  }

  @Override
  public Callback create() {
    Objects.requireNonNull(KotlinReflection.reflectionFactory);
    return this;
  }
}
