package app.lens2;

import android.graphics.Bitmap;

import app.lens2.hp2;
import app.lens2.k42;

public final class EmptyBitmapLoader implements BitmapLoader {
   public static final EmptyBitmapLoader INSTANCE;

   @Override
   public hp2<Bitmap> loadBitmap(AbstractConfig3 uri, BitmapConfig config) {
      k42.j(uri, "uri");
      k42.j(config, "config");
      EmptyObservable3 empty = EmptyObservable3.EMPTY;
      return (hp2<Bitmap>) (hp2) empty;
   }

   static {
      EmptyBitmapLoader instance = new EmptyBitmapLoader();
      INSTANCE = instance;
   }
}
