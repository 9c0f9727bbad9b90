package app.lens2;

import android.content.Context;
import android.os.Looper;

import com.belrorix.camerakit.internal.AnalyticsCollector;

public final class PlayerFactory {

   public LoadControl loadControl;
   public LensFactory3 eventLogger;
   public AnalyticsCollector clock;
   public TrackSelector trackSelector;
   public Looper looper;
   public boolean released;
   public final Context context;
   public final PlayerConfig config;
   public BandwidthMeter bandwidthMeter;

   public PlayerFactory(Context context, PlayerConfig config) {
      TrackSelectionHelper trackSelectionHelper = new TrackSelectionHelper(context);
      LoadControl loadControl = new LoadControl(new BufferPool2(true, 65536, 0), 15000, 50000, 50000, 2500, 5000, -1, true, 0, false);
      BandwidthMeterImpl bandwidthMeter = BandwidthMeterImpl.getInstance(context);
      Looper looper = Util.getCurrentOrMainLooper();
      LensFactory3 defaultClock;
      AnalyticsCollector collector = new AnalyticsCollector(defaultClock = LensFactory3.DEFAULT);
      this.context = context;
      this.config = config;
      this.trackSelector = trackSelectionHelper;
      this.loadControl = loadControl;
      this.bandwidthMeter = bandwidthMeter;
      this.looper = looper;
      this.clock = collector;
      this.eventLogger = defaultClock;
   }
}
