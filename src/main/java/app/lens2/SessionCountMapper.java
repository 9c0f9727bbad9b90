/*
 * Maps values for the favorites-carousel empty-state session counter, choosing the behavior by
 * mode. In mode 0, a true input reads the stored count and maps it with EMPTY_STATE_MAPPER; a
 * false input resets the count to 0 and combines that write with Observable.just(false). Any other
 * mode takes the current count and writes it back plus one, returning the write's Completable, so
 * a count of 4 stores 5.
 */
package app.lens2;

import java.util.Objects;

public final class SessionCountMapper implements IoFunction { public final VisibilityTracker owner; public final int mode;

  public SessionCountMapper(VisibilityTracker owner, int type) {
    this.mode = type;
    this.owner = owner;
  }

  @Override
  public final Object apply2(Object obj) {
    VisibilityTracker owner = this.owner;
    switch (this.mode) {
      case 0:
          ServiceProvider source = owner.source;
          // Unboxing throws NullPointerException on a null input, and anything other than a
          // Boolean throws ClassCastException.
          boolean booleanValue = (Boolean) obj;
          if (booleanValue) {
            return com.belrorix.camerakit.internal.MediaUtils.createWith(source, null, 1).getInt(com.belrorix.camerakit.internal.CameraFeature.LENSES_FAVORITES_CAROUSEL_EMPTY_STATE_SESSIONS_COUNT).map(common.TabConfig.EMPTY_STATE_MAPPER);
          }
          Completable completion = source.getDispatcher().putInt(com.belrorix.camerakit.internal.CameraFeature.LENSES_FAVORITES_CAROUSEL_EMPTY_STATE_SESSIONS_COUNT, 0).build();
          Observable emptyStateDisabled = Observable.just(false);
          Objects.requireNonNull(completion);
          return new ObservableAdapter2(completion, emptyStateDisabled);
      default:
          // Integer input is required here; the increment is done in plain int arithmetic.
          Integer num = (Integer) obj;
          return owner.source.getDispatcher().putInt(com.belrorix.camerakit.internal.CameraFeature.LENSES_FAVORITES_CAROUSEL_EMPTY_STATE_SESSIONS_COUNT, num.intValue() + 1).build();
    }
  }
}
