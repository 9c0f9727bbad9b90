/*
 * Singleton function that converts a URI to an Android Uri and returns the Uri parsed from that
 * Uri's "uri" query parameter.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import dispatch.SharedUtils;

public final class CameraRollUriMapper extends RenderableLambda implements ExtensionCallback {

   public static final CameraRollUriMapper INSTANCE = new CameraRollUriMapper();

   public CameraRollUriMapper() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      AbstractConfig3 uri = (AbstractConfig3)input;
      Intrinsics.checkNotNullParameter(uri, "uri");
      Uri androidUri = SharedUtils.toUri(uri);
      Uri parsed = Uri.parse(androidUri.getQueryParameter("uri"));
      Intrinsics.checkNotNullExpressionValue(parsed, "parse(uri.toAndroidUri().getQueryParameter(CAMERA_ROLL_URI))");
      return parsed;
   }
}
