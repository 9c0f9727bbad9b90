/*
 * Adapts one Transformer to Glide's bitmap Transformation interface. transform wraps the incoming
 * bitmap in a reference-counted resource and runs the transformer against the bitmap pool. It then
 * releases whichever reference is no longer needed and returns either Glide's original resource or
 * a new BytesOrBitmapResource. The transformer's name is the identity: it feeds the disk cache
 * key, equals, hashCode and toString, so two instances built around same-named transformers count
 * as the same transformation for Glide's caches.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import image.resource.BytesOrBitmapResource;
import kotlin.collections.CollectionsKt;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class BitmapTransformation implements Transformation<Bitmap> {
   public final SimpleContract bitmapPool;
   public final Transformer transformation;

   public BitmapTransformation(SimpleContract bitmapPool, Transformer transformation) {
      Intrinsics.checkNotNullParameter(transformation, "transformation");
      this.bitmapPool = bitmapPool;
      this.transformation = transformation;
   }

   @Override
   public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
      Intrinsics.checkNotNullParameter(context, "context");
      Object value = resource.get();
      Intrinsics.checkNotNullExpressionValue(value, "resource.get()");
      Bitmap bitmap = (Bitmap)value;
      // A non-positive target size means keep the bitmap's own dimension; for example, outWidth 0
      // on a 640 by 480 bitmap becomes 640.
      if(outWidth <= 0) {
         outWidth = bitmap.getWidth();
      }

      if(outHeight <= 0) {
         outHeight = bitmap.getHeight();
      }

      BitmapResource bitmapResource = new BitmapResource(bitmap);
      this.transformation.getName();
      // The input starts with one reference. It is released on failure, when the transformer
      // returns a different bitmap, or in the identical-output branch below.
      RefCountedResource outputRef = new RefCountedResource<>(bitmapResource, new AtomicInteger(1));
      SimpleContract pool = this.bitmapPool;
      List transformations = CollectionsKt.listOf(this.transformation);
      // The pool passed to the constructor must be a BitmapSource, or this cast throws
      // ClassCastException.
      BitmapSource bitmapSource = (BitmapSource)pool;
      if (!transformations.isEmpty()) {
         // The list holds exactly one element, so the transformer is used directly and no
         // CompositeTransformer is built here.
         Transformer transformer = transformations.size() == 1 ? (Transformer)transformations.get(0) : new CompositeTransformer(transformations);
         RefCountedResource<BitmapProvider> transformed;
         try {
            transformed = transformer.transform(bitmapSource, outputRef, outWidth, outHeight);
         } catch (Throwable e) {
            // Release the input reference before rethrowing, so a failed transform does not keep
            // it alive.
            outputRef.dispose();
            throw e;
         }

         // the input is no longer needed unless the transformer handed it back
         if(transformed == null || transformed.getResource().getBitmap() != ((BitmapProvider)outputRef.getResource()).getBitmap()) {
            outputRef.dispose();
         }

         outputRef = transformed;
      }

      Intrinsics.checkNotNullExpressionValue(outputRef, "bitmapFactory.transformAndDispose(\n                inputRef, safeOutWidth, safeOutHeight,\n                listOf(transformation)\n            )");
      // Output that is the very same bitmap must sit in a plain BitmapResource. Its reference is
      // released once, and Glide's original resource is returned instead of a new wrapper.
      if(Intrinsics.areEqual(((BitmapProvider)outputRef.getResource()).getBitmap(), bitmap)) {
         Disposable output = outputRef.getResource();
         Intrinsics.checkNotNullExpressionValue(output, "outputRef.get()");
         if(!(output instanceof BitmapResource)) {
            throw new IllegalStateException("Transformation returned identical input but can't bedisposed safely");
         }

         if(!outputRef.isDisposed()) {
            outputRef.dispose();
         }

         return resource;
      }

      return (Resource<Bitmap>)(Resource)new BytesOrBitmapResource(outputRef);
   }

   @Override
   public void updateDiskCacheKey(MessageDigest messageDigest) {
      Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
      String id = this.transformation.getName();
      Intrinsics.checkNotNullExpressionValue(id, "transformation.id");
      Charset charset = Key.CHARSET;
      Intrinsics.checkNotNullExpressionValue(charset, "CHARSET");
      byte[] bytes = id.getBytes(charset);
      Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
      messageDigest.update(bytes);
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(other instanceof BitmapTransformation && this.transformation.getName().equals(((BitmapTransformation)other).transformation.getName())) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.transformation.getName().hashCode();
   }

   @Override
   public String toString() {
      String id = this.transformation.getName();
      Intrinsics.checkNotNullExpressionValue(id, "transformation.id");
      return id;
   }
}
