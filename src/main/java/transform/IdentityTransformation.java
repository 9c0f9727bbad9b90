/*
 * Glide Transformation that does no work. transform hands back the same Resource whatever the
 * context and target size, and updateDiskCacheKey writes nothing into the digest, so applying it
 * adds nothing to cache keys.
 */
package transform;

import android.content.Context;

import com.bumptech.glide.load.Transformation;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

/** A {@link Transformation} that returns every {@link Resource} unchanged. */
public final class IdentityTransformation<T> implements Transformation<T> {

  /**
   * One shared instance serves every type parameter, since the class holds no state.
   */
  public static final Transformation<?> IDENTITY = new IdentityTransformation<>();

  @Override
  public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
    return resource;
  }

  /**
   * Leaving the digest untouched makes this transformation invisible in disk cache keys.
   */
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {}
}
