/*
 * Static helpers for reactive sources, disposables and closeables, sets, timed Boolean samples and
 * WAV header parsing. Each helper works only on its arguments and keeps no shared state, so they
 * can be called in any order.
 */
package app.lens2;

import common.ReactiveUtilsKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.exoplayer2.util.Util;

import app.media.ParsableByteArray;
import kotlin.collections.MapsKt;

import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

public abstract class FlowUtilsKt {
  /**
   * Sums how long the flag stayed true, reading (flag, timestamp) pairs in order. The triple holds
   * the previous flag, the start of the current true run and the running total. Example:
   * (true,10),(true,15),(false,30),(true,40) gives 20. The run opens at 10, keeps start 10 at 15,
   * and closes at 30, adding 20. The run opened at 40 is never closed, so it is not counted. Empty
   * input gives 0.
   */
  public static final long sumTrueDurations(Iterable<kotlin.Pair<Boolean, Long>> data) {
    Triple<Boolean, Long, Long> triple = new Triple<>(false, 0L, 0L);

    for (kotlin.Pair<Boolean, Long> pair : data) {
      boolean prevState = triple.first;
      long startTime = triple.second;
      long duration = triple.third;
      boolean nowTrue = pair.getFirst();
      long endTime = pair.getSecond();
      boolean terminateActive = prevState && !nowTrue;
      Triple<Boolean, Long, Long> newTriple;
      if (terminateActive) {
        long countDuration = endTime - startTime;
        long totalDuration = duration + countDuration;
        newTriple = new Triple<>(nowTrue, endTime, totalDuration);
      } else {
        // While a run continues, its earlier start is kept; otherwise this timestamp becomes the
        // next candidate start.
        newTriple = new Triple<>(nowTrue, prevState ? startTime : endTime, duration);
      }
      triple = newTriple;
    }
    return triple.third;
  }

  /**
   * Returns rawData of the first entry whose scope equals tag (null-safe comparison), or the
   * literal "{}" when no entry matches or the iterable is empty.
   */
  public static final String findValueOrEmpty(Iterable<ProfileData> dataValues,
      SignalMarker3 tag) {
    for (ProfileData data : dataValues) {
      if (Intrinsics.areEqual(data.scope, tag)) {
        return data.rawData;
      }
    }
    return "{}";
  }

  public static final Disposable fromCloseable(Closeable closeable) {
    DisposableAction disposableAction = new DisposableAction(closeable, 2);
    return new RunnableConsumer(disposableAction);
  }

  /**
   * Peeks through a WAV header and returns its format fields, or null when the first header or the
   * format tag differs from the fixed constants below.
   */
  public static WavHeader readWavHeader(BufferedInput input)
      throws IOException, InterruptedException {
    Objects.requireNonNull(input);
    ParsableByteArray scratch = new ParsableByteArray(16);
    if (BoxHeader.parseHeader(input, scratch).size != 1380533830) {
      return null;
    } else {
      // Peeks four bytes into scratch and reads them as one int, to be checked against a second
      // constant.
      input.peekFully((byte[]) scratch.data, 0, 4, false);
      scratch.setPosition(0);
      int riffFormat = scratch.readInt();
      if (riffFormat != 1463899717) {
        String message = "Unsupported RIFF format: " + riffFormat;
        Log.e("WavHeaderReader", message);
        return null;
      } else {
        BoxHeader chunkHeader;
        // Parses chunk headers until one whose size field equals a third constant; each header
        // that does not match has its timestamp value passed to ensureBuffered first.
        for (chunkHeader = BoxHeader.parseHeader(input, scratch);
            chunkHeader.size != 1718449184;
            chunkHeader = BoxHeader.parseHeader(input, scratch)) {
          input.ensureBuffered((int) chunkHeader.timestamp, false);
        }

        // The matching chunk must be at least 16 bytes long, the size of the fixed fields read
        // next.
        com.belrorix.camerakit.internal.v_2.H(chunkHeader.timestamp >= (long) 16);
        input.peekFully((byte[]) scratch.data, 0, 16, false);
        scratch.setPosition(0);
        int audioFormat = scratch.readUnsignedShort();
        int channelCount = scratch.readUnsignedShort();
        int sampleRate = scratch.readUnsignedIntToInt();
        // Reads past a 4-byte field that is not kept.
        scratch.readUnsignedIntToInt();
        int blockAlignment = scratch.readUnsignedShort();
        int bitsPerSample = scratch.readUnsignedShort();
        // Bytes beyond the first 16 become extraData. For example, a chunk value of 18 yields 2
        // extra bytes, and 16 yields the shared empty array.
        int extraDataSize = (int) chunkHeader.timestamp - 16;
        byte[] extraData;
        if (extraDataSize > 0) {
          extraData = new byte[extraDataSize];
          input.peekFully(extraData, 0, extraDataSize, false);
        } else {
          extraData = Util.EMPTY_BYTE_ARRAY;
        }

        return new WavHeader(audioFormat, channelCount, sampleRate, blockAlignment, bitsPerSample,
            extraData);
      }
    }
  }

  /**
   * Handles flatMap for a source that is a Callable by calling it directly instead of subscribing.
   * Returns false only when source is not a Callable, leaving normal subscription to the caller;
   * otherwise it signals next and returns true. A null value completes, and a non-fatal throw goes
   * to onError. A Callable inner source is also resolved directly into a single-value
   * subscription.
   */
  public static <T, R> boolean tryScalarFlatMap(Subscribable<T> source,
      Subscriber2<? super R> next, IoFunction<? super T, ? extends Subscribable<? extends R>> mapper) {
    com.belrorix.camerakit.internal.EmptySubscription emitter = com.belrorix.camerakit.internal.EmptySubscription.INSTANCE;
    if (source instanceof Callable) {
      T t;
      try {
        Callable callable = (Callable) source;
        t = (T) callable.call();
      } catch (Throwable x) {
        ReactiveUtilsKt.rethrowIfFatal(x);
        // onSubscribe must reach next before any terminal signal, so the empty subscription is
        // handed over first.
        next.onSubscribe(emitter);
        next.onError(x);
        return true;
      }
      if (t == null) {
        next.onSubscribe(emitter);
        next.onComplete();
        return true;
      }

      Subscribable parent;
      try {
        Object o = mapper.apply2(t);
        Objects.requireNonNull(o, "The mapper returned a null Publisher");
        parent = (Subscribable) o;
      } catch (Throwable x2) {
        ReactiveUtilsKt.rethrowIfFatal(x2);
        next.onSubscribe(emitter);
        next.onError(x2);
        return true;
      }

      if (parent instanceof Callable) {
        Object value;
        try {
          Callable call = (Callable) parent;
          value = call.call();
        } catch (Throwable x3) {
          ReactiveUtilsKt.rethrowIfFatal(x3);
          next.onSubscribe(emitter);
          next.onError(x3);
          return true;
        }

        if (value == null) {
          next.onSubscribe(emitter);
          next.onComplete();
        } else {
          next.onSubscribe(new SingleValueSubscription2<>(next, (R) value));
        }

        return true;
      } else {
        // An inner source that is not a Callable is subscribed to next directly.
        parent.subscribe(next);
        return true;
      }
    }
    return false;
  }

  /**
   * Pairs the Closeable with a ResourceLeakTracker labelled by name; the other tracker arguments
   * are fixed.
   */
  public static final Closeable wrapNamed(Closeable e, String name) {
    ResourceLeakTracker t = new ResourceLeakTracker(name, null, false, 6);
    return new CloseableHandle(e, t);
  }

  public static final Closeable asCloseable(Disposable e) {
    DisposableCloseable m = new DisposableCloseable(e, 2);
    return m;
  }

  /**
   * Returns value unchanged; a null value throws NullPointerException with the index in its
   * message.
   */
  public static Object requireNonNullAtIndex(Object value, int index) {
    if (value == null) {
      throw new NullPointerException(androidx.appcompat.widget.z_2.a("at index ", index));
    } else {
      return value;
    }
  }


  /**
   * Sizes the set from the element count so filling it needs no rehash; a duplicate keeps the
   * position of its first occurrence.
   */
  public static final <T> LinkedHashSet<T> linkedSetOf(T... elements) {
    LinkedHashSet<T> result = new LinkedHashSet<T>(MapsKt.mapCapacity(elements.length));
    ArraysKt.toCollection(elements, result);
    return result;
  }

  public static final <T> Set<T> singletonSet(T element) {
    Set<T> singleton = Collections.singleton(element);
    return singleton;
  }

  /**
   * Same tracker setup as wrapNamed, applied to a Disposable.
   */
  public static final Disposable withTag(Disposable d, String tag) {
    ResourceLeakTracker t = new ResourceLeakTracker(tag, null, false, 6);
    return new GuardedObserver<>(d, t);
  }

  public static final LensCallback2 observeOn(LensCallback2 m, Scheduler s) {
    ScopedViewModelSource a = new ScopedViewModelSource(m, s);
    return a;
  }

  /**
   * Throws IllegalStateException naming the type's canonical name when value is null; otherwise it
   * does nothing.
   */
  public static <T> void requireNonNullWithName(T value, Class<?> type) {
    if (value == null) {
      throw new IllegalStateException(type.getCanonicalName() + " must be set");
    } else {
      return;
    }
  }

  public static final <T> Set<T> setOf(T... elements) {
    // No elements yields the shared empty set; otherwise the array is copied into a new set.
    Set<T> arraySet = elements.length > 0 ? ArraysKt.toSet(elements) : EmptySet.INSTANCE;
    return arraySet;
  }
}
