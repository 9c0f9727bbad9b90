/*
 * Pairs a lens id with the window rectangle of its button; invoke moves it to another rectangle by
 * building a new copy and leaves this one unchanged.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

/** The info card button shown for a lens without attribution, placed by its window rectangle. */
public final class IconOnlyLens extends LensEffect {

  public final LensId lensId;

  public final ViewInsets windowRectangle;

  public IconOnlyLens(LensId lensId, ViewInsets windowRectangle) {
    super(null);
    // Null arguments throw here, so neither lensId nor windowRectangle is ever null in an
    // instance.
    Intrinsics.checkNotNullParameter(lensId, "lensId");
    Intrinsics.checkNotNullParameter(windowRectangle, "windowRectangle");
    this.lensId = lensId;
    this.windowRectangle = windowRectangle;
  }

  @Override
  public BaseMapper invoke(ViewInsets rectangle) {
    Intrinsics.checkNotNullParameter(rectangle, "rectangle");
    // The id is kept and only the rectangle is replaced, so equal inputs give equal results.
    return new IconOnlyLens(this.lensId, rectangle);
  }

  @Override
  public LensId getLensId() {
    return this.lensId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof IconOnlyLens)) {
      return false;
    }
    IconOnlyLens lens = (IconOnlyLens) other;
    // Both the id and the rectangle must match, so the same lens at another place is a different
    // value.
    return Intrinsics.areEqual(this.lensId, lens.lensId) && Intrinsics.areEqual(this.windowRectangle, lens.windowRectangle);
  }

  @Override
  public int hashCode() {
    return this.lensId.id.hashCode() * 31 + this.windowRectangle.hashCode();
  }

  @Override
  public String toString() {
    return "IconOnly(lensId=" + this.lensId + ", windowRectangle=" + this.windowRectangle + ')';
  }
}
