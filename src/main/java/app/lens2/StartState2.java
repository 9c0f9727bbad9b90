/*
 * Holds a start state for the latest session info, and bases its equality, hash code and text all
 * on that single field.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import app.support.DnMessages;

public final class StartState2 extends BaseFeature {
   public final ParameterBase sessionInfo;

   @Override
   public int hashCode() {
      return this.sessionInfo.hashCode();
   }

   public StartState2(ParameterBase latestSessionInfo) {
      super(null);
      // hashCode dereferences sessionInfo, so rejecting null here keeps hashCode from throwing.
      Intrinsics.checkNotNullParameter(latestSessionInfo, "latestSessionInfo");
      this.sessionInfo = latestSessionInfo;
   }

   @Override
   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof StartState2)) {
         return false;
      } else {
         StartState2 var2 = (StartState2)var1;
         // Distinct states whose session infos are equal by equals compare as equal.
         return Intrinsics.areEqual(this.sessionInfo, var2.sessionInfo);
      }
   }

   @Override
   public String toString() {
      return DnMessages.start("Start(latestSessionInfo=").append(this.sessionInfo).append(')').toString();
   }
}
