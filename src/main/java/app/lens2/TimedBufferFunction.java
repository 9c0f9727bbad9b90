/*
 * Builds interval Observables for a buffering step. apply2 takes a Supplier accumulator and calls
 * Observable.interval with timeout twice, unit and a scheduler drawn from the stored source. Each
 * result is mapped through a LongToValueMapper that wraps the accumulator. Each constructor fixes
 * classId, timeout, unit and source, and apply2 switches on classId to pick the source's cast and
 * the mapper's second argument. Listener arguments only select the overload; none is stored or
 * read.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;
import unnamed.LinkClickListener;
import unnamed.LongClickListener;
import unnamed.TapListener;

public final class TimedBufferFunction<T, R> implements IoFunction {

  // Selects which source type and mapper apply() uses; set by the chosen constructor.
  public final int classId;
  /**
   * Holds a Logger2, an ImageProcessorOperation or an AudioEffectProcessor. apply2 casts it by
   * classId, so each constructor must pair its classId with the matching type or apply2 fails with
   * ClassCastException.
   */
  public final Object source;
  /**
   * Passed twice to Observable.interval, as both of its leading long arguments, together with
   * unit.
   */
  public final long timeout;
  public final TimeUnit unit;

  /**
   * Fails fast on a null accumulator, then builds a new Observable on each call; nothing is cached
   * between calls.
   */
  @Override
  public Object apply2(Object obj) {
    Supplier it = (Supplier) obj;
    switch (this.classId) {
      // Kind 0 passes 2 as the mapper's second argument; every other kind in this switch passes
      // classId minus two, so kind 13 passes 11.
      case 0: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((Logger2) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 2));
      }
      // Kind 3 takes its scheduler argument from the ImageProcessorOperation's timeSource through
      // getCurrentTime instead of from a scheduler holder.
      case 3: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((ImageProcessorOperation) this.source).timeSource.getCurrentTime())
            .map(new LongToValueMapper<>(it, 1));
      }
      // Kinds 5 to 27 in this switch all use the Logger2 scheduler and differ only in that second
      // argument.
      case 5: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((Logger2) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 3));
      }
      case 7: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((Logger2) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 5));
      }
      case 9: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((Logger2) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 7));
      }
      case 10: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((Logger2) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 8));
      }
      case 11: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((Logger2) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 9));
      }
      case 12: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((Logger2) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 10));
      }
      case 13: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((Logger2) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 11));
      }
      case 14: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((Logger2) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 12));
      }
      case 16: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((Logger2) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 14));
      }
      case 17: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((Logger2) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 15));
      }
      case 20: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((Logger2) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 18));
      }
      case 22: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((Logger2) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 20));
      }
      case 23: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((Logger2) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 21));
      }
      case 25: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((Logger2) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 23));
      }
      case 27: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((Logger2) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 25));
      }
      // Kind 28 is the only kind here that reads its scheduler from an AudioEffectProcessor.
      case 28: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((AudioEffectProcessor) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 26));
      }
      // An unlisted classId fails only when apply2 runs, not at construction.
      default:
        // Kinds 1, 2, 4, 6, 8, 15, 18, 19, 21, 24, 26 and 29 (the default branch) were moved with their
        // lines to TimedBufferFunctionCases.java.
        throw new IllegalStateException("TimedBufferFunction kind " + this.classId);
    }
  }

  // The other kinds' constructors (TrackingCallback, TimeSourceHolder, SchedulerHolder, ClockHolder, TimeHolder)
  // were moved to TimedBufferFunctionCases.java.

  public TimedBufferFunction(long timeout, TimeUnit unit, Logger2 logger2) {
    // The plain Logger2 overload selects kind 0, the one kind whose mapper argument is 2 rather
    // than classId minus two.
    this.classId = 0;
    this.timeout = timeout;
    this.unit = unit;
    this.source = logger2;
  }

  /**
   * A single LinkClickListener selects kind 5, giving mapper argument 3; the listener itself is
   * discarded.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, Logger2 logger2, LinkClickListener linkClickListener) {
    this.classId = 5;
    this.timeout = timeout;
    this.unit = unit;
    this.source = logger2;
  }

  /**
   * Two LinkClickListeners select kind 10, mapper argument 8; neither listener is kept.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, Logger2 logger2, LinkClickListener linkClickListener, LinkClickListener linkClickListener2) {
    this.classId = 10;
    this.timeout = timeout;
    this.unit = unit;
    this.source = logger2;
  }

  /**
   * Three LinkClickListeners select kind 23, mapper argument 21.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, Logger2 logger2, LinkClickListener linkClickListener, LinkClickListener linkClickListener2, LinkClickListener linkClickListener3) {
    this.classId = 23;
    this.timeout = timeout;
    this.unit = unit;
    this.source = logger2;
  }

  /**
   * Two LinkClickListeners then a TapListener select kind 25, mapper argument 23.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, Logger2 logger2, LinkClickListener linkClickListener, LinkClickListener linkClickListener2, TapListener tapListener) {
    this.classId = 25;
    this.timeout = timeout;
    this.unit = unit;
    this.source = logger2;
  }

  /**
   * Two LinkClickListeners then a LongClickListener select kind 27, mapper argument 25.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, Logger2 logger2, LinkClickListener linkClickListener, LinkClickListener linkClickListener2, LongClickListener longClickListener) {
    this.classId = 27;
    this.timeout = timeout;
    this.unit = unit;
    this.source = logger2;
  }

  /**
   * LinkClickListener then TapListener selects kind 11, mapper argument 9. The order of listener
   * types matters: TapListener then LinkClickListener is kind 13.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, Logger2 logger2, LinkClickListener linkClickListener, TapListener tapListener) {
    this.classId = 11;
    this.timeout = timeout;
    this.unit = unit;
    this.source = logger2;
  }

  /**
   * LinkClickListener then LongClickListener selects kind 12, mapper argument 10; the reverse
   * order is kind 17.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, Logger2 logger2, LinkClickListener linkClickListener, LongClickListener longClickListener) {
    this.classId = 12;
    this.timeout = timeout;
    this.unit = unit;
    this.source = logger2;
  }

  /**
   * A single TapListener selects kind 7, mapper argument 5.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, Logger2 logger2, TapListener tapListener) {
    this.classId = 7;
    this.timeout = timeout;
    this.unit = unit;
    this.source = logger2;
  }

  /**
   * TapListener then LinkClickListener selects kind 13, mapper argument 11.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, Logger2 logger2, TapListener tapListener, LinkClickListener linkClickListener) {
    this.classId = 13;
    this.timeout = timeout;
    this.unit = unit;
    this.source = logger2;
  }

  /**
   * Two TapListeners select kind 14, mapper argument 12.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, Logger2 logger2, TapListener tapListener, TapListener tapListener2) {
    this.classId = 14;
    this.timeout = timeout;
    this.unit = unit;
    this.source = logger2;
  }

  /**
   * TapListener then LongClickListener selects kind 16, mapper argument 14; the reverse order is
   * kind 20.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, Logger2 logger2, TapListener tapListener, LongClickListener longClickListener) {
    this.classId = 16;
    this.timeout = timeout;
    this.unit = unit;
    this.source = logger2;
  }

  /**
   * A single LongClickListener selects kind 9, mapper argument 7.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, Logger2 logger2, LongClickListener longClickListener) {
    this.classId = 9;
    this.timeout = timeout;
    this.unit = unit;
    this.source = logger2;
  }

  /**
   * LongClickListener then LinkClickListener selects kind 17, mapper argument 15.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, Logger2 logger2, LongClickListener longClickListener, LinkClickListener linkClickListener) {
    this.classId = 17;
    this.timeout = timeout;
    this.unit = unit;
    this.source = logger2;
  }

  /**
   * LongClickListener then TapListener selects kind 20, mapper argument 18.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, Logger2 logger2, LongClickListener longClickListener, TapListener tapListener) {
    this.classId = 20;
    this.timeout = timeout;
    this.unit = unit;
    this.source = logger2;
  }

  /**
   * Two LongClickListeners select kind 22, mapper argument 20.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, Logger2 logger2, LongClickListener longClickListener, LongClickListener longClickListener2) {
    this.classId = 22;
    this.timeout = timeout;
    this.unit = unit;
    this.source = logger2;
  }

  /**
   * An ImageProcessorOperation source selects kind 3, mapper argument 1, with its scheduler
   * argument taken from the time source.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, ImageProcessorOperation imageProcessorOperation) {
    this.classId = 3;
    this.timeout = timeout;
    this.unit = unit;
    this.source = imageProcessorOperation;
  }

  /**
   * An AudioEffectProcessor source selects kind 28, mapper argument 26.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, AudioEffectProcessor audioEffectProcessor) {
    this.classId = 28;
    this.timeout = timeout;
    this.unit = unit;
    this.source = audioEffectProcessor;
  }

}
