/*
 * A value type wrapping a URI string. Two instances are equal exactly when their uri strings are
 * equal, the hash is the string's hash, and getLabel returns the uri itself.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
public final class FileUri extends BaseFilter {
   public final String uri;

   public FileUri(String uri) {
      super(null);
      this.uri = uri;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FileUri)) {
         return false;
      } else {
         FileUri that = (FileUri)other;
         if (!Intrinsics.areEqual(this.uri, that.uri)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // This dereferences uri, so it assumes uri is not null. equals compares through
      // Intrinsics.areEqual and does not need that.
      return this.uri.hashCode();
   }

   public String toString() {
      return "File(uri=" + this.uri + ')';
   }

   @Override
   public String getLabel() {
      return this.uri;
   }
}
