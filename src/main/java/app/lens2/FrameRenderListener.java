/*
 * Routes MediaCodec frame-rendered callbacks to a CodecVideoRenderer in tunneling mode. The
 * constructor registers the listener on the codec with a Handler whose callback is this object.
 * Below API 30 each callback is re-posted through that handler as a message and decoded in
 * handleMessage; otherwise it is dispatched at once. Dispatch acts only while this listener is
 * still the renderer's tunnelingFrameListener.
 */
package app.lens2;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Message;

public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener, Handler.Callback {
  public final Handler handler;
  public final CodecVideoRenderer renderer;

  @Override
  public void onFrameRendered(MediaCodec codec, final long presentationTimeUs, final long systemTimeNs) {
    if (PlatformUtil.SDK_INT < 30) {
      Handler callbackHandler = this.handler;
      // The 64-bit timestamp does not fit one int argument, so arg1 carries the high 32 bits and
      // arg2 the low 32 bits. Posting at the front puts the message ahead of those already
      // waiting.
      callbackHandler.sendMessageAtFrontOfQueue(Message.obtain(callbackHandler, 0, (int) (presentationTimeUs >> 32), (int) presentationTimeUs));
      return;
    }
    dispatchFrameRendered(presentationTimeUs);
  }

  @Override
  public boolean handleMessage(Message message) {
    if (message.what != 0) {
      return false;
    }
    // Rebuilds the timestamp with arg1 as the high word and arg2 as the low word.
    dispatchFrameRendered(PlatformUtil.toUnsignedLong(message.arg1) << 32 | PlatformUtil.toUnsignedLong(message.arg2));
    return true;
  }

  public final void dispatchFrameRendered(long presentationTimeUs) {
    CodecVideoRenderer videoRenderer = this.renderer;
    // Callbacks that reach a listener the renderer has since replaced are ignored.
    if (this == videoRenderer.tunnelingFrameListener) {
      // Long.MAX_VALUE marks end of stream and only sets outputStreamEnded.
      if (presentationTimeUs == Long.MAX_VALUE) {
        videoRenderer.outputStreamEnded = true;
        return;
      }
      Format format = videoRenderer.updateOutputFormatForTime(presentationTimeUs);
      if (format != null) {
        videoRenderer.processOutputFormat(videoRenderer.codec, format.width, format.height);
      }
      videoRenderer.maybeNotifyVideoSizeChanged();
      videoRenderer.maybeNotifyRenderedFirstFrame();
      videoRenderer.onProcessedOutputBuffer(presentationTimeUs);
    }
  }

  public FrameRenderListener(CodecVideoRenderer videoRenderer, MediaCodec codec) {
    this.renderer = videoRenderer;
    this.handler = new Handler(this);
    codec.setOnFrameRenderedListener(this, this.handler);
  }
}
