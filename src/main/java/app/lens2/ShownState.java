/*
 * Immutable view state for a shown clip: start and end positions, a muted flag, a frames stream, a
 * cursor-position stream and a window rectangle. invoke returns a copy that differs only in the
 * rectangle. equals, hashCode and toString cover all six fields in declaration order, so two
 * states that differ in any field are unequal.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import app.support.DnMessages;
import app.hashing.HashCodes;

public final class ShownState extends AbstractBuilder {
   public final boolean muted;
   public final float startPosition;
   public final Observable<Bitmap[]> frames;
   public final float endPosition;
   public final Observable<Float> playbackCursorPosition;
   /**
    * The constructor does not check this for null, but hashCode calls its hashCode directly.
    */
   public final ViewInsets windowRectangle;

   public ShownState(float startPosition, float endPosition, boolean muted, Observable<Bitmap[]> frames, Observable<Float> playbackCursorPosition, ViewInsets windowRectangle) {
      super(null);
      // Only the cursor stream is checked here; frames is checked later, in invoke.
      Intrinsics.checkNotNullParameter(playbackCursorPosition, "playbackCursorPosition");
      this.startPosition = startPosition;
      this.endPosition = endPosition;
      this.muted = muted;
      this.frames = frames;
      this.playbackCursorPosition = playbackCursorPosition;
      this.windowRectangle = windowRectangle;
   }

   @Override
   public AbstractBuilder invoke(ViewInsets value) {
      ViewInsets rectangle = (ViewInsets)value;
      // A null rectangle throws before any copy is made.
      Intrinsics.checkNotNullParameter(rectangle, "rectangle");
      float startPosition = this.startPosition;
      float endPosition = this.endPosition;
      boolean muted = this.muted;
      Observable<Bitmap[]> frames = this.frames;
      Observable<Float> playbackCursorPosition = this.playbackCursorPosition;
      // invoke throws if this state was built with null frames, even though the constructor
      // allowed it.
      Intrinsics.checkNotNullParameter(frames, "frames");
      Intrinsics.checkNotNullParameter(playbackCursorPosition, "playbackCursorPosition");
      // The old rectangle is replaced and every other field is copied unchanged.
      return new ShownState(startPosition, endPosition, muted, frames, playbackCursorPosition, rectangle);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShownState)) {
         return false;
      } else {
         ShownState state = (ShownState)other;
         // Boxed Float equality compares bit patterns, so NaN equals NaN while 0.0f and −0.0f are
         // unequal; hashCode uses the same bits, so the two stay consistent.
         if (!Intrinsics.areEqual((Float) this.startPosition, (Float) state.startPosition)) {
            return false;
         } else if (!Intrinsics.areEqual((Float) this.endPosition, (Float) state.endPosition)) {
            return false;
         } else if (this.muted != state.muted) {
            return false;
         } else if (!Intrinsics.areEqual(this.frames, state.frames)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playbackCursorPosition, state.playbackCursorPosition)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.windowRectangle, state.windowRectangle);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds fields in with a factor of 31 at each step: ((((floatHash(start, end) + muted) × 31
      // + frames) × 31 + cursor) × 31 + window), where muted adds 1 and unmuted adds 0.
      return this.windowRectangle.hashCode() + (this.playbackCursorPosition.hashCode() + (this.frames.hashCode() + (HashCodes.floatHash(this.endPosition, Float.floatToIntBits(this.startPosition) * 31, 31) + (this.muted ? 1 : 0)) * 31) * 31) * 31;
   }

   @Override
   public String toString() {
      // The text label is "Shown", not the class name.
      StringBuilder builder = DnMessages.newBuilder("Shown(startPosition=");
      builder.append(this.startPosition);
      builder.append(", endPosition=");
      builder.append(this.endPosition);
      builder.append(", muted=");
      builder.append(this.muted);
      builder.append(", frames=");
      builder.append(this.frames);
      builder.append(", playbackCursorPosition=");
      builder.append(this.playbackCursorPosition);
      builder.append(", windowRectangle=");
      return StringBuilderAppender.appendAndBuild(builder, this.windowRectangle, ')');
   }
}
