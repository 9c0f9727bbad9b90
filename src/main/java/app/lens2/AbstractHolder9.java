/*
 * Abstract lens-module base whose marker-taking constructor passes null to AbstractLensModule.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AbstractHolder9 extends AbstractLensModule {

  public AbstractHolder9(DefaultConstructorMarker marker) {
    super(null);
  }
}
