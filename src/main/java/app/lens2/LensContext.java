package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import java.util.Set;

import com.belrorix.camerakit.internal.l9_2;

import app.support.DnMessages;

public final class LensContext {
   public static final LensContext EMPTY;
   public static final Companion Companion;
   // The lenses of the lens service and the bundled ones get DEFAULT, which applies to both
   // facings and every scope (FrontFacingLensPredicate and RearFacingFilter read its facings).
   public static final LensContext DEFAULT;
   public static final LensContext MIXED;
   public final Set<PermissionScope> applicableContexts;
   public final l9_2 cameraContext;
   // The camera facings the lens runs on: both for MIXED_FACING, none for NONE.
   public final Set<l9_2> facings;

   static {
      Companion = new Companion();
      EMPTY = new LensContext(l9_2.NONE, kotlin.collections.EmptySet.INSTANCE);
      l9_2 mixedFacing = l9_2.MIXED_FACING;
      PermissionScope.Companion converter = PermissionScope.CONVERTER;
      MIXED = new LensContext(mixedFacing, PermissionScope.ALL_SCOPES);
      DEFAULT = MIXED;
   }

   /** LensContext's companion (CameraFactory's variant 15, moved out). */
   public static final class Companion {
   }

   // The camera context is taken from the source when bit 1 is set, else the passed one is used.
   public static LensContext copy(LensContext context, l9_2 cameraContext, Set applicableContexts, int mask) {
      l9_2 newCameraContext;
      if ((mask & 1) != 0) {
         newCameraContext = context.cameraContext;
      } else {
         newCameraContext = cameraContext;
      }

      if ((mask & 2) != 0) {
         applicableContexts = context.applicableContexts;
      }

      Objects.requireNonNull(context);
      Intrinsics.checkNotNullParameter(newCameraContext, "cameraContext");
      Intrinsics.checkNotNullParameter(applicableContexts, "applicableContexts");
      return new LensContext(newCameraContext, applicableContexts);
   }

   public LensContext(l9_2 cameraContext, Set<? extends PermissionScope> applicableContexts) {
      Intrinsics.checkNotNullParameter(applicableContexts, "applicableContexts");
      this.cameraContext = cameraContext;
      this.applicableContexts = (Set<PermissionScope>) applicableContexts;
      this.facings = cameraContext == l9_2.MIXED_FACING ? java.util.EnumSet.of(l9_2.FRONT_FACING, l9_2.REAR_FACING)
            : cameraContext == l9_2.NONE ? java.util.EnumSet.noneOf(l9_2.class) : java.util.EnumSet.of(cameraContext);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LensContext) {
            LensContext context = (LensContext) other;
            if (this.cameraContext != context.cameraContext) {
               return false;
            }

            if (!Intrinsics.areEqual(this.applicableContexts, context.applicableContexts)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.applicableContexts.hashCode() + this.cameraContext.hashCode() * 31;
   }

   @Override
   public String toString() {
      return DnMessages.newBuilder("LensContext(cameraContext=").append(this.cameraContext).append(", applicableContexts=")
            .append(this.applicableContexts).append(')').toString();
   }
}
