/*
 * Value object for a lens exception with a type, lens id, reason and timestamp, compared and
 * hashed over all four fields.
 */
package app.lens2;

import app.support.DnMessages;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionEvent extends LongSupplierBase {
   public final String type;
   public final String lensId;
   public final String reason;
   public final long timestamp;

   public ExceptionEvent(String type, String lensId, String reason, long timestamp) {
      // The timestamp goes both to the base class and to this class's own field, which
      // getTimestamp returns.
      super(timestamp);
      this.type = type;
      this.lensId = lensId;
      this.reason = reason;
      this.timestamp = timestamp;
   }

   @Override
   public long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public String toString() {
      StringBuilder builder = DnMessages.newBuilder("Exception(type=");
      builder.append(this.type);
      builder.append(", lensId=");
      builder.append(this.lensId);
      builder.append(", reason=");
      builder.append(this.reason);
      builder.append(", timestamp=");
      builder.append(this.timestamp);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // type is hashed without a null check, so it must not be null; lensId and reason may be null
      // and then count as 0.
      int typeHash = this.type.hashCode();
      int lensIdHash = this.lensId == null ? 0 : this.lensId.hashCode();
      int reasonHash = this.reason == null ? 0 : this.reason.hashCode();
      // The timestamp's upper and lower 32 bits are XORed, as Long.hashCode does, so equal events
      // hash alike.
      return ((typeHash * 31 + lensIdHash) * 31 + reasonHash) * 31 + (int) (this.timestamp ^ this.timestamp >>> 32);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExceptionEvent)) {
         return false;
      } else {
         ExceptionEvent event = (ExceptionEvent)other;
         if (!Intrinsics.areEqual(this.type, event.type)) {
            return false;
         } else {
            // type, lensId and reason compare null-safely, and then the timestamps must match
            // exactly.
            return !Intrinsics.areEqual(this.lensId, event.lensId) ? false : (Intrinsics.areEqual(this.reason, event.reason) ? this.timestamp == event.timestamp : false);
         }
      }
   }
}
