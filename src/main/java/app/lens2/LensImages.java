/*
 * Value object pairing a lens id with its preset images, returned through getSettings and
 * getItems, with equality, hashing and text built from both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class LensImages extends LensesBase {

  public final LensId lensId;
  public final List<AbstractConfig3> presetImages;

  public LensImages(LensId lensId, List<? extends AbstractConfig3> presetImages) {
    super(null);
    Intrinsics.checkNotNullParameter(lensId, "lensId");
    Intrinsics.checkNotNullParameter(presetImages, "presetImages");
    this.lensId = lensId;
    this.presetImages = (List<AbstractConfig3>) presetImages;
  }

  @Override
  public LensId getSettings() {
    return lensId;
  }

  @Override
  public List<AbstractConfig3> getItems() {
    return presetImages;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LensImages)) {
      return false;
    }
    LensImages that = (LensImages) other;
    if (!Intrinsics.areEqual(lensId, that.lensId)) {
      return false;
    }
    if (!Intrinsics.areEqual(presetImages, that.presetImages)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Hashes the id field of lensId rather than the LensId itself, so equal LensIds must have
    // equal id fields for equals and hashCode to agree.
    int result = lensId.id.hashCode();
    result = 31 * result + presetImages.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Images(lensId=");
    sb.append(lensId);
    sb.append(", presetImages=");
    // appendAndBuild adds the list and the closing ')' and returns the finished text.
    return app.support.DnMessages.appendAndBuild(sb, presetImages, ')');
  }
}
