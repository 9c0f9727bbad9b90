package app.lens2;

import com.belrorix.camerakit.internal.r_2;

public interface MediaPlayer extends ItemCallback {
   ExpiringSlot getClock();
   boolean isPlaying();
   boolean isReady();
   /**
    * r_2 is checked, so every caller must handle or declare it.
    */
   void seekRange(long duration, long duration2) throws r_2;
   void setVolume(float volume);
}
