package app.lens2;

import com.belrorix.camerakit.internal.StatusException;

public interface MediaPlayer extends ItemCallback {
   ExpiringSlot getClock();
   boolean isPlaying();
   boolean isReady();
   /**
    * StatusException is checked, so every caller must handle or declare it.
    */
   void seekRange(long duration, long duration2) throws StatusException;
   void setVolume(float volume);
}
