/*
 * A parameter value that pairs a LensId with a CertificateChecker, with value equality, hashing
 * and a readable toString over both fields.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;
import app.lens2.ParameterBase;

public final class DefaultAnalyticsAttachment extends ParameterBase {
   public final LensId analyticsId;
   public final CertificateChecker attachment;

   public DefaultAnalyticsAttachment(LensId analyticsId, CertificateChecker attachment) {
      // Every instance passes 6 to ParameterBase.
      super(6);
      this.analyticsId = analyticsId;
      this.attachment = attachment;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DefaultAnalyticsAttachment)) {
         return false;
      } else {
         DefaultAnalyticsAttachment that = (DefaultAnalyticsAttachment)other;
         // Both fields must match under Intrinsics.areEqual, which treats two nulls as equal and
         // otherwise calls equals.
         if (!Intrinsics.areEqual(this.analyticsId, that.analyticsId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.attachment, that.attachment)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash is built from the id's value field rather than from the LensId object, times 31,
      // plus the attachment's hash. For example, hashes 2 and 5 give 2*31+5 = 67. Both fields must
      // be non-null here.
      int hash = this.analyticsId.value.hashCode() * 31;
      return this.attachment.hashCode() + hash;
   }

   @Override
   public String toString() {
      // Builds the text by appending each field's string form after its label, then the closing
      // parenthesis.
      StringBuilder builder = DnMessages.builder("Default(analyticsId=");
      builder.append(this.analyticsId);
      builder.append(", attachment=");
      builder.append(this.attachment);
      builder.append(')');
      return builder.toString();
   }
}
