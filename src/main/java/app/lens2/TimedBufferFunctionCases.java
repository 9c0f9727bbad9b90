/*
 * Builds, from an accumulator, an Observable that ticks at a fixed period on the scheduler of a
 * source object and maps each tick through a mapper bound to that accumulator. Each constructor
 * overload fixes classId together with the source's type. Overloads that take a listener store no
 * listener; its type only selects a different classId for the same source type. apply() then uses
 * classId to choose how to cast the source and which mapper index to use. Every branch builds the
 * stream the same way; only the source cast, the mapper class and the index differ.
 */
package app.lens2;

// Moved out of TimedBufferFunction.java (stays on build/excluded.txt): its kinds 1, 2, 4, 6, 8, 15, 18, 19, 21, 24,
// 26 and 29 (the default branch) with their constructors and apply's cases for them. Each ticks on the scheduler
// of a source that is out of the build or found nowhere: TrackingCallback (kinds 1, 19),
// still out; TimeSourceHolder (2, 4, 21, 24), ClockHolder (15) and TimeHolder (26), found nowhere; SchedulerHolder
// (6, 8, 18, 29; app.lens2.SchedulerHolder is the scheduler-constants holder, with no scheduler field). IndexedMapper
// is read as LongToValueMapper in the hub (same (accumulator, index) mapper of each tick to the accumulator's value),
// and Accumulator as Supplier (what LongToValueMapper takes); apply is IoFunction's apply2 there.
// The Logger2 kinds 0, 5, 7, 9-14, 16, 17, 20, 22, 23, 25 and 27 stay in TimedBufferFunction.java.
// Kind 3 (ImageProcessorOperation's timeSource), dropped earlier, was put back there.
// Kind 28 (AudioEffectProcessor) went back there with its constructor.
// The original imports and class header are kept below as they were.

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;
import unnamed.LinkClickListener;
import unnamed.LongClickListener;
import unnamed.TapListener;

public final class TimedBufferFunction<T, R> implements IoFunction {

  // Selects which source type and mapper apply() uses; set by the chosen constructor.
  public final int classId;
  /**
   * Held as Object and cast back in apply() to the type the constructor took. The constructors
   * pair each classId with one source type, so the cast matches the stored object.
   */
  public final Object source;
  /**
   * Used as both the initial delay and the period of the interval, counted in unit. With 5 and
   * SECONDS, ticks arrive at 5 s, 10 s, 15 s, and so on.
   */
  public final long timeout;
  public final TimeUnit unit;

  @Override
  public Object apply(Object obj) {
    // The cast runs before the switch, so any other object type fails here whatever classId is.
    Accumulator it = (Accumulator) obj;
    switch (this.classId) {
      case 1: {
        // Rejects a null accumulator before any stream is built.
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        // Ticks on the TrackingCallback's scheduler. This kind maps through LongToValueMapper with
        // index 3, not through IndexedMapper.
        return Observable.interval(period, period, this.unit, ((TrackingCallback) this.source).scheduler.getScheduler())
            .map(new LongToValueMapper<>(it, 3));
      }
      case 2: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        // For IndexedMapper kinds the index is classId minus 2. Here classId 2 gives index 0, and
        // classId 26 further down gives 24.
        return Observable.interval(period, period, this.unit, ((TimeSourceHolder) this.source).scheduler.getScheduler())
            .map(new IndexedMapper<>(it, 0));
      }
      case 4: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((TimeSourceHolder) this.source).scheduler.getScheduler())
            .map(new IndexedMapper<>(it, 2));
      }
      case 6: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((SchedulerHolder) this.source).scheduler.getScheduler())
            .map(new IndexedMapper<>(it, 4));
      }
      case 8: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((SchedulerHolder) this.source).scheduler.getScheduler())
            .map(new IndexedMapper<>(it, 6));
      }
      case 15: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((ClockHolder) this.source).scheduler.getScheduler())
            .map(new IndexedMapper<>(it, 13));
      }
      case 18: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((SchedulerHolder) this.source).scheduler.getScheduler())
            .map(new IndexedMapper<>(it, 16));
      }
      case 19: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        // Shares the TrackingCallback source with kind 1 but maps through IndexedMapper with index
        // 17 instead of LongToValueMapper.
        return Observable.interval(period, period, this.unit, ((TrackingCallback) this.source).scheduler.getScheduler())
            .map(new IndexedMapper<>(it, 17));
      }
      case 21: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((TimeSourceHolder) this.source).scheduler.getScheduler())
            .map(new IndexedMapper<>(it, 19));
      }
      case 24: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((TimeSourceHolder) this.source).scheduler.getScheduler())
            .map(new IndexedMapper<>(it, 22));
      }
      case 26: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((TimeHolder) this.source).scheduler.getScheduler())
            .map(new IndexedMapper<>(it, 24));
      }
      // Reached for classId 29, the only id the constructors set that has no explicit case. It
      // casts the source to SchedulerHolder and uses index 27.
      default: {
        Intrinsics.checkNotNullParameter(it, "accumulator");
        long period = this.timeout;
        return Observable.interval(period, period, this.unit, ((SchedulerHolder) this.source).scheduler.getScheduler())
            .map(new IndexedMapper<>(it, 27));
      }
    }
  }

  public TimedBufferFunction(long timeout, TimeUnit unit, TrackingCallback trackingCallback) {
    this.classId = 1;
    this.timeout = timeout;
    this.unit = unit;
    this.source = trackingCallback;
  }

  /**
   * The LinkClickListener parameter only chooses this overload, giving classId 19 rather than 1.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, TrackingCallback trackingCallback, LinkClickListener linkClickListener) {
    this.classId = 19;
    this.timeout = timeout;
    this.unit = unit;
    this.source = trackingCallback;
  }

  public TimedBufferFunction(long timeout, TimeUnit unit, TimeSourceHolder timeSourceHolder) {
    this.classId = 2;
    this.timeout = timeout;
    this.unit = unit;
    this.source = timeSourceHolder;
  }

  /**
   * Same TimeSourceHolder source as the three-argument overload, but classId 4 gives mapper index
   * 2 instead of 0.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, TimeSourceHolder timeSourceHolder, LinkClickListener linkClickListener) {
    this.classId = 4;
    this.timeout = timeout;
    this.unit = unit;
    this.source = timeSourceHolder;
  }

  /**
   * A TapListener selects classId 21, and so mapper index 19.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, TimeSourceHolder timeSourceHolder, TapListener tapListener) {
    this.classId = 21;
    this.timeout = timeout;
    this.unit = unit;
    this.source = timeSourceHolder;
  }

  /**
   * A LongClickListener selects classId 24, and so mapper index 22.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, TimeSourceHolder timeSourceHolder, LongClickListener longClickListener) {
    this.classId = 24;
    this.timeout = timeout;
    this.unit = unit;
    this.source = timeSourceHolder;
  }

  public TimedBufferFunction(long timeout, TimeUnit unit, SchedulerHolder schedulerHolder) {
    this.classId = 6;
    this.timeout = timeout;
    this.unit = unit;
    this.source = schedulerHolder;
  }

  /**
   * A LinkClickListener with a SchedulerHolder selects classId 8 (index 6).
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, SchedulerHolder schedulerHolder, LinkClickListener linkClickListener) {
    this.classId = 8;
    this.timeout = timeout;
    this.unit = unit;
    this.source = schedulerHolder;
  }

  /**
   * A TapListener with a SchedulerHolder selects classId 18 (index 16).
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, SchedulerHolder schedulerHolder, TapListener tapListener) {
    this.classId = 18;
    this.timeout = timeout;
    this.unit = unit;
    this.source = schedulerHolder;
  }

  /**
   * classId 29 has no case of its own and is handled by apply's default branch.
   */
  public TimedBufferFunction(long timeout, TimeUnit unit, SchedulerHolder schedulerHolder, LongClickListener longClickListener) {
    this.classId = 29;
    this.timeout = timeout;
    this.unit = unit;
    this.source = schedulerHolder;
  }

  public TimedBufferFunction(long timeout, TimeUnit unit, ClockHolder clockHolder) {
    this.classId = 15;
    this.timeout = timeout;
    this.unit = unit;
    this.source = clockHolder;
  }

  public TimedBufferFunction(long timeout, TimeUnit unit, TimeHolder timeHolder) {
    this.classId = 26;
    this.timeout = timeout;
    this.unit = unit;
    this.source = timeHolder;
  }
}
