package app.lens2;

import app.lens2.k42;

public final class UnlockLens extends AbstractMediaResource {
   public final LensId lensId;

   public UnlockLens(LensId lensId) {
      super(null);
      k42.j(lensId, "lensId");
      this.lensId = lensId;
   }

   public int hashCode() {
      return this.lensId.id.hashCode();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UnlockLens)) {
         return false;
      } else {
         UnlockLens that = (UnlockLens)other;
         if (!k42.g(this.lensId, that.lensId)) {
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
