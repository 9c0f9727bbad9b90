/*
 * Value record describing a lens exception: its name and reason, the current and upcoming lens
 * ids, and the capture session id. equals, hashCode and toString each cover all five fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import app.hash.HashUtils;
import app.support.DnMessages;

public final class LensExceptionInfo {

   public final String exceptionName;
   public final String exceptionReason;
   public final String lensId;
   public final String upcomingLensId;
   public final String captureSessionId;


   public LensExceptionInfo(String name, String reason, String previousLensId, String upcomingLensId, String captureSessionId) {
      this.exceptionName = name;
      this.exceptionReason = reason;
      this.lensId = previousLensId;
      this.upcomingLensId = upcomingLensId;
      this.captureSessionId = captureSessionId;
   }

   /**
    * Compares field by field with Intrinsics.areEqual, so any field may be null on either side.
    */
   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LensExceptionInfo)) {
         return false;
      } else {
         LensExceptionInfo info = (LensExceptionInfo)other;
         if(!Intrinsics.areEqual(this.exceptionName, info.exceptionName)) {
            return false;
         } else if(!Intrinsics.areEqual(this.exceptionReason, info.exceptionReason)) {
            return false;
         } else if(!Intrinsics.areEqual(this.lensId, info.lensId)) {
            return false;
         } else if(!Intrinsics.areEqual(this.upcomingLensId, info.upcomingLensId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.captureSessionId, info.captureSessionId);
         }
      }
   }

   @Override
   public int hashCode() {
      // exceptionName is dereferenced without a null check, so hashCode throws
      // NullPointerException when it is null. The three ids each count as 0 when null.
      int sessionHash = 0;
      int nameHash = this.exceptionName.hashCode() * 31;
      int reasonHash = HashUtils.combine(this.exceptionReason, nameHash, 31);
      String value = this.lensId;
      int lensHash;
      if(value == null) {
         lensHash = 0;
      } else {
         lensHash = value.hashCode();
      }

      value = this.upcomingLensId;
      int upcomingHash;
      if(value == null) {
         upcomingHash = 0;
      } else {
         upcomingHash = value.hashCode();
      }

      value = this.captureSessionId;
      if(value != null) {
         sessionHash = value.hashCode();
      }

      // Example: with lensId, upcomingLensId and captureSessionId all null, the result is
      // reasonHash * 961, and int overflow wraps.
      return ((reasonHash + lensHash) * 31 + upcomingHash) * 31 + sessionHash;
   }

   @Override
   public String toString() {
      // Null fields are appended as the text null, as StringBuilder does for a null String.
      StringBuilder builder = DnMessages.begin("LensExceptionInfo(exceptionName=");
      builder.append(this.exceptionName);
      builder.append(", exceptionReason=");
      builder.append(this.exceptionReason);
      builder.append(", lensId=");
      builder.append(this.lensId);
      builder.append(", upcomingLensId=");
      builder.append(this.upcomingLensId);
      builder.append(", captureSessionId=");
      builder.append(this.captureSessionId);
      builder.append(')');
      return builder.toString();
   }
}
