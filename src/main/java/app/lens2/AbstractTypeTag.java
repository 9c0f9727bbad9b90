package app.lens2;

import tags.TypeTag;

public abstract class AbstractTypeTag extends TypeTag {
  protected AbstractTypeTag() {
    super(0);
  }
}
