/*
 * Abstract ValueMapper from ViewInsets to BaseTransform; neither constructor, with or without the
 * marker, adds state.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseTransform implements ValueMapper<ViewInsets, BaseTransform> {

  public BaseTransform(DefaultConstructorMarker marker) {
  }

  public BaseTransform() {
  }
}
