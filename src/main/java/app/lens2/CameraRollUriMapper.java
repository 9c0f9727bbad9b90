package app.lens2;

import android.net.Uri;
import dispatch.SharedUtils;
import app.lens2.k42;

public final class CameraRollUriMapper extends RenderableLambda implements ExtensionCallback {

   public static final CameraRollUriMapper INSTANCE = new CameraRollUriMapper();

   public CameraRollUriMapper() {
      super(1);
   }

   @Override
   public Object invoke(Object input) {
      AbstractConfig3 uri = (AbstractConfig3)input;
      k42.j(uri, "uri");
      Uri androidUri = SharedUtils.toUri(uri);
      // A missing parameter yields null, which Uri.parse rejects with a NullPointerException.
      Uri parsed = Uri.parse(androidUri.getQueryParameter("uri"));
      k42.h(parsed, "parse(uri.toAndroidUri().getQueryParameter(CAMERA_ROLL_URI))");
      return parsed;
   }
}
