/*
 * An abstract ParameterBase subtype whose instances all pass 0 to the parent constructor.
 */
package app.lens2;

import app.lens2.ParameterBase;

public abstract class AbstractTypeTag extends ParameterBase {
  protected AbstractTypeTag() {
    super(0);
  }
}
