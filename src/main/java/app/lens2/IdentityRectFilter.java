/*
 * A shared no-op mapper: withRectangle rejects a null rectangle, ignores any other and returns
 * this same instance.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityRectFilter extends AbstractVpMapper {
  public static final IdentityRectFilter INSTANCE = new IdentityRectFilter();

  @Override
  public Object withRectangle(Object obj) {
    Intrinsics.checkNotNullParameter((ViewInsets) obj, "rectangle");
    return this;
  }

  public IdentityRectFilter() {
    super(null);
  }
}
