/*
 * Stateless abstract base class whose two constructors do nothing.
 */
package app.lens2;

public abstract class AbstractSource {
  public AbstractSource() {
  }

  public AbstractSource(kotlin.jvm.internal.DefaultConstructorMarker monitor) {
  }
}
