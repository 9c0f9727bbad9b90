/*
 * Immutable lens effect that holds a lens id, a window rectangle, an optional name and author, and
 * a flag for showing indefinitely. invoke rebuilds the effect with a new rectangle through the
 * static copy helper. In that helper, bit flags choose which arguments fall back to the current
 * instance's fields. equals, hashCode and toString all cover the same five fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.support.DnMessages;

public final class AttributedLens extends LensEffect {

  public final String lensAuthor;

  public final CharSequence lensName;

  public final LensId lensId;

  public final boolean showInfinitely;

  public final ViewInsets windowRectangle;

  /**
   * Each set bit in flags swaps the matching argument for this instance's field: 1 id, 2
   * windowRectangle, 4 lensName, 8 author, 16 showInfinitely. After the swap, lensId and
   * windowRectangle must be non-null.
   */
  public static AttributedLens copy(AttributedLens attributedLens, LensId id, ViewInsets windowRectangle, CharSequence lensName, String lens_author, boolean showInfinitely, int flags) {
    if ((flags & 1) != 0) {
      id = attributedLens.lensId;
    }

    if ((flags & 2) != 0) {
      windowRectangle = attributedLens.windowRectangle;
    }

    if ((flags & 4) != 0) {
      lensName = attributedLens.lensName;
    }

    if ((flags & 8) != 0) {
      lens_author = attributedLens.lensAuthor;
    }

    if ((flags & 16) != 0) {
      showInfinitely = attributedLens.showInfinitely;
    }

    Intrinsics.checkNotNullParameter(id, "lensId");
    Intrinsics.checkNotNullParameter(windowRectangle, "windowRectangle");
    return new AttributedLens(id, windowRectangle, lensName, lens_author, showInfinitely);
  }

  @Override
  public BaseMapper invoke(ViewInsets value) {
    ViewInsets rectangle = (ViewInsets) value;
    Intrinsics.checkNotNullParameter(rectangle, "rectangle");
    // Flags 29 = 1 + 4 + 8 + 16, so id, name, author and showInfinitely come from this instance
    // and only the given rectangle is new. The null and false arguments are never used.
    return copy(this, null, rectangle, null, null, false, 29);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof AttributedLens)) {
        return false;
      } else {
        AttributedLens lens = (AttributedLens)other;
        if (!Intrinsics.areEqual(this.lensId, lens.lensId)) {
          return false;
        } else if (!Intrinsics.areEqual(this.windowRectangle, lens.windowRectangle)) {
          return false;
        } else if (!Intrinsics.areEqual(this.lensName, lens.lensName)) {
          return false;
        } else if (!Intrinsics.areEqual(this.lensAuthor, lens.lensAuthor)) {
          return false;
        } else {
          return this.showInfinitely == lens.showInfinitely;
        }
      }
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier field hash. A null name or author contributes 0, and
    // showInfinitely adds 1 or 0 last. The id part is hashed through lensId.id.
    return (this.showInfinitely ? 1 : 0) + (((this.lensId.id.hashCode() * 31 + this.windowRectangle.hashCode()) * 31 + (this.lensName == null ? 0 : this.lensName.hashCode())) * 31 + (this.lensAuthor == null ? 0 : this.lensAuthor.hashCode())) * 31;
  }

  @Override
  public String toString() {
    // The printed label reads WithAttribution rather than the class name.
    StringBuilder builder = DnMessages.startMessage("WithAttribution(lensId=");

    builder.append(this.lensId);
    builder.append(", windowRectangle=");
    builder.append(this.windowRectangle);
    builder.append(", lensName=");
    builder.append(this.lensName);
    builder.append(", lensAuthor=");
    builder.append(this.lensAuthor);
    builder.append(", showInfinitely=");

    return app.support.DnMessages.appendAndBuild(builder, this.showInfinitely, ')');
  }

  @Override
  public LensId getLensId() {
    return this.lensId;
  }

  /**
   * Only lensId is null-checked here; lensName and lensAuthor may be null.
   */
  public AttributedLens(LensId lensId, ViewInsets windowRectangle, CharSequence lensName, String lens_author, boolean showInfinitely) {
    super(null);
    Intrinsics.checkNotNullParameter(lensId, "lensId");
    this.lensId = lensId;
    this.windowRectangle = windowRectangle;
    this.lensName = lensName;
    this.lensAuthor = lens_author;
    this.showInfinitely = showInfinitely;
  }

}
