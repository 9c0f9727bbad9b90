/*
 * Bitmap loader that loads nothing: once the uri and config pass null checks, it returns the
 * shared EmptyObservable3.EMPTY instead of a bitmap stream.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

import app.lens2.Observable;

public final class EmptyBitmapLoader implements BitmapLoader {
   public static final EmptyBitmapLoader INSTANCE;

   @Override
   public Observable<Bitmap> loadBitmap(AbstractConfig3 uri, BitmapConfig config) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      Intrinsics.checkNotNullParameter(config, "config");
      Observable empty = EmptyObservable3.EMPTY;
      // The cast through raw Observable retypes the one shared empty instance as
      // Observable<Bitmap>, so no call allocates.
      return (Observable<Bitmap>) (Observable) empty;
   }

   static {
      EmptyBitmapLoader instance = new EmptyBitmapLoader();
      INSTANCE = instance;
   }
}
