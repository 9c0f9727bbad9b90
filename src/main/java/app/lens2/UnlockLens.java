/*
 * A value type naming a lens to unlock. It requires a non-null LensId and uses it for equality,
 * hashing and the text form.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class UnlockLens extends AbstractMediaResource {
   public final LensId lensId;

   public UnlockLens(LensId lensId) {
      super(null);
      Intrinsics.checkNotNullParameter(lensId, "lensId");
      this.lensId = lensId;
   }

   public int hashCode() {
      // The hash is taken from the id field of lensId, while equals compares the LensId objects
      // themselves through Intrinsics.areEqual.
      return this.lensId.id.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UnlockLens)) {
         return false;
      } else {
         UnlockLens that = (UnlockLens)other;
         if (!Intrinsics.areEqual(this.lensId, that.lensId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public String toString() {
      return "Unlock(lensId=" + this.lensId + ')';
   }
}
