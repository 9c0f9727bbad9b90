/*
 * Base for a lens selection snapshot that keeps its lenses, pinned lenses and tags as public
 * fields and leaves the session id to subclasses.
 */
package app.lens2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AbstractLensSelection extends ItemSnapshot {
   public final List<Lens2> lenses;
   public final List<Lens2> pinnedLenses;
   public final List<Tag> tags;

   // Bits 2, 4 and 8 of defaults replace the matching argument with its default value.
   public AbstractLensSelection(List lenses, List pinnedLenses, List tags, com.belrorix.camerakit.internal.c_2 facing, com.belrorix.camerakit.internal.u2_2 scope, int defaults) {
      // Example: defaults 6 passes empty pinned lenses and tags but the given facing, while
      // defaults 8 alone keeps both lists and forces FRONT. The lenses list is never replaced, and
      // the fields repeat the same bit tests, so they match what super received.
      super(lenses, (defaults & 2) != 0 ? CollectionsKt.emptyList() : pinnedLenses, (defaults & 4) != 0 ? CollectionsKt.emptyList() : tags, (defaults & 8) != 0 ? com.belrorix.camerakit.internal.c_2.FRONT : facing);
      this.lenses = lenses;
      this.pinnedLenses = (defaults & 2) != 0 ? CollectionsKt.emptyList() : pinnedLenses;
      this.tags = (defaults & 4) != 0 ? CollectionsKt.emptyList() : tags;
   }

   public abstract LensId getSessionId();
}
