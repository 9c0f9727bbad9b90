package app.lens2;

import com.belrorix.camerakit.internal.SchedulerThreadFactory;

public final class DefaultSchedulersThreadFactory
    extends NamedProject {

  public DefaultSchedulersThreadFactory(SchedulerThreadFactory threadFactory) {
    super("DefaultSchedulers", threadFactory, null, false, 28);
  }
}
