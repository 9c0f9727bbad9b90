/*
 * Abstract base with no state; both constructors, marker or not, are empty.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseEmitter2 {

  public BaseEmitter2(DefaultConstructorMarker marker) {
  }

  public BaseEmitter2() {
  }
}
