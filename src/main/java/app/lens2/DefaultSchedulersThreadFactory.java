/*
 * NamedProject preset with the name "DefaultSchedulers", wrapping the thread factory it is given.
 */
package app.lens2;

import com.belrorix.camerakit.internal.b3_2;

public final class DefaultSchedulersThreadFactory
    extends NamedProject {

  public DefaultSchedulersThreadFactory(b3_2 threadFactory) {
    super("DefaultSchedulers", threadFactory, null, false, 28);
  }
}
