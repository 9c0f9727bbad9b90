/*
 * Abstract base whose two constructors, with or without the marker, do nothing.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseConfig4 {

  public BaseConfig4(DefaultConstructorMarker marker) {
  }

  public BaseConfig4() {
  }
}
