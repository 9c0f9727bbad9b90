/*
 * Abstract base whose subclasses supply an AbstractConfig3 from createState.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseState4 {

  public BaseState4(DefaultConstructorMarker marker) {
  }

  public BaseState4() {
  }

  public abstract AbstractConfig3 createState();
}
