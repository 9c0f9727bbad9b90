/*
 * Gathers the parts used to build an ExoPlayer player from a Context and a RenderersFactory: track
 * selector, load control, bandwidth meter, looper and analytics collector. All are created in the
 * constructor. Every field except context and config is public and mutable, so a caller can
 * replace parts after construction.
 */
package app.lens2;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.Util;

public final class PlayerFactory {

   public LoadControl loadControl;
   public LensFactory3 eventLogger;
   public AnalyticsCollector clock;
   public AbstractFrameSource trackSelector;
   public Looper looper;
   public boolean released;
   public final Context context;
   public final RenderersFactory config;
   public BandwidthMeter bandwidthMeter;

   public PlayerFactory(Context context, RenderersFactory config) {
      TrackSelectionHelper trackSelectionHelper = new TrackSelectionHelper(context);
      // The served DefaultLoadControl has one minimum buffer (the copy's video one, 50000; its audio one was 15000).
      LoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(new DefaultAllocator(true, 65536, 0)).setBufferDurationsMs(50000, 50000, 2500, 5000).setTargetBufferBytes(-1).setPrioritizeTimeOverSizeThresholds(true).setBackBuffer(0, false).build();
      // The bandwidth meter is the library's process-wide singleton, so it is shared with other
      // users of the same context.
      DefaultBandwidthMeter bandwidthMeter = DefaultBandwidthMeter.getSingletonInstance(context);
      // Uses the calling thread's looper when it has one, and the main looper otherwise.
      Looper looper = Util.getCurrentOrMainLooper();
      LensFactory3 defaultClock;
      defaultClock = LensFactory3.DEFAULT;
      // The analytics collector is stored in the field named clock, and LensFactory3.DEFAULT goes
      // into eventLogger.
      AnalyticsCollector collector = new DefaultAnalyticsCollector(Clock.DEFAULT);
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
