package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

/**
 * Every period on the operation's time source, the statistics of the calls since the last tick.
 */
public final class TimingTicker implements IoFunction<TimingSamples, Observable<SampleStatistics>> {
  public final ImageProcessorOperation source;
  public final long timeout;
  public final TimeUnit unit;

  public TimingTicker(long timeout, TimeUnit unit, ImageProcessorOperation imageProcessorOperation) {
    this.timeout = timeout;
    this.unit = unit;
    this.source = imageProcessorOperation;
  }

  @Override
  public Observable<SampleStatistics> apply2(TimingSamples it) {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((ImageProcessorOperation) this.source).timeSource.getCurrentTime())
            .map(it);
  }
}
