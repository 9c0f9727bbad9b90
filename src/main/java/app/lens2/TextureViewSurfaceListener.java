/*
 * Forwards TextureView surface events to a SurfaceCallback: a newly available SurfaceTexture is
 * handed on and its destruction is reported. Size changes and frame updates do nothing beyond a
 * null check.
 */
package app.lens2;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import kotlin.jvm.internal.Intrinsics;

public final class TextureViewSurfaceListener implements TextureView.SurfaceTextureListener {
  public final SurfaceCallback callback;

  public TextureViewSurfaceListener(SurfaceCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
    Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
    this.callback.onSurfaceAvailable(surfaceTexture);
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
    Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
    this.callback.onSurfaceDestroyed();
    // Returning true leaves releasing the SurfaceTexture to the TextureView, so the callback must
    // not render into it afterwards.
    return true;
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    Intrinsics.checkNotNullParameter(surfaceTexture, "surface");
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
  }
}
