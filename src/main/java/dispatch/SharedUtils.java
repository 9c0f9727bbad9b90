/*
 * Collects stateless static helpers: precondition checks that build messages with
 * Strings.lenientFormat only on failure, XML pull-parser tag and attribute tests, and UTF-8
 * multi-byte decoding into UTF-16 chars. It also has saturating counters on AtomicLong for request
 * accounting, pooled factories for frame data, and lens and asset lookups. drain and
 * checkTerminated work as a pair, with the second deciding when the first must stop. Pools and
 * singletons it hands out belong to other classes.
 */
package dispatch;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.net.Uri;
import android.view.View;


import com.belrorix.camerakit.internal.g0_2;
import com.belrorix.camerakit.internal.ProtocolParseException;


import java.io.IOException;
import java.util.concurrent.atomic.AtomicLong;
import app.support.RxUtilsKt;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import app.lens2.BufferBoundarySubscriber;
import app.lens2.Disposable;
import app.lens2.GuardedSubscriber;
import app.lens2.LensObserver2;
import app.lens2.PollableQueue;
import app.lens2.QueueBuffer;

import app.lens2.BufferedInput;
import app.lens2.CallbackAnimatorListener;
import lens.EmptyFrameStats;
import app.lens2.EmptyPools;
import app.lens2.Marker15;
import app.lens2.FrameStats3;
import lens.FrameStatsPool;
import app.lens2.Lens2;
import app.lens2.LensId;
import app.lens2.CacheBase2;
import app.lens2.LensSourceAdapter;
import app.lens2.AbstractConfig3;
import lens.PooledFrameStats;
import app.assets.AssetSource;
import com.looksery.sdk.domain.RemoteAssetType;
import kotlin.NoWhenBranchMatchedException;
import lens.BundledAsset;
import lens.DefaultAsset;
import lens.DynamicAsset;
import lens.MediaUrl;
import lens.UnknownAsset;
import lens.UserGeneratedAsset;
import lens.UserGeneratedV2Asset;
import app.lens2.RenderOptions;
import app.lens2.UnitValue;
import app.lens2.Labeled2;
import app.lens2.AbstractImagePair;
import app.lens2.LensBaseState;
import app.lens2.LensTransforms;
import app.lens2.MultiplexedCallback;
import app.lens2.Observable;
import app.lens2.SchedulerProvider2;
import app.lens2.ModelMarker;
import app.lens2.SourceObservable2;
import app.lens2.ValueSupplier4;
import app.camera.zoom.CallbackAdapter;
import app.support.ObservableBindingKt;
import drawing.CollectionsCtaFactory;
import com.google.common.base.Strings;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;




/**
 * Declared abstract and holding only static members, so it is used without creating an instance.
 */
public abstract class SharedUtils {

  /**
   * Ensures that {@code index} lies between zero and {@code size}, both inclusive.
   *
   * @param index a user-supplied index
   * @param size the size of an array, list or string
   * @return the value of {@code index}
   * @throws IndexOutOfBoundsException if {@code index} is negative or greater than {@code size}
   * @throws IllegalArgumentException if {@code index} is not negative and {@code size} is negative
   */
  public static int checkElementIndex(int index, int size) {
    // Unlike checkIndex, index equal to size passes, so for size 3 the values 0 to 3 are accepted:
    // checkElementIndex(3, 3) returns 3, while checkIndex(3, 3) throws.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(badIndexMessage(index, size, "index"));
    }
    return index;
  }

  /**
   * Tests only the parser's current event without advancing it; a mismatch in either the event
   * type or the name gives false.
   */
  public static boolean isEndTag(XmlPullParser xpp, String tag) throws XmlPullParserException {
    return xpp.getEventType() == XmlPullParser.END_TAG && xpp.getName().equals(tag);
  }

  public static boolean isStartTag(XmlPullParser xpp, String tag) throws XmlPullParserException {
    return xpp.getEventType() == XmlPullParser.START_TAG && xpp.getName().equals(tag);
  }

  /**
   * Ensures that {@code index} specifies a valid <i>element</i> in an array, list or string of size
   * {@code size}. An element index may range from zero, inclusive, to {@code size}, exclusive.
   *
   * @param index a user-supplied index identifying an element of an array, list or string
   * @param size the size of that array, list or string
   * @return the value of {@code index}
   * @throws IndexOutOfBoundsException if {@code index} is negative or is not less than {@code size}
   * @throws IllegalArgumentException if {@code size} is negative
   */
  public static int checkIndex(int index, int size) {
    // Size is examined only once index is non-negative. For example, checkIndex(-1, 5) reports
    // "index (-1) must not be negative" and checkIndex(5, 5) reports "index (5) must be less than
    // size (5)".
    if (index < 0 || index >= size) {
      String message;
      if (index < 0) {
        message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
      } else if (size < 0) {
        throw new IllegalArgumentException("negative size: " + size);
      } else {
        message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
      }
      throw new IndexOutOfBoundsException(message);
    }
    return index;
  }

  /**
   * Copies length bytes into target from offset through the input's peek buffer, looping until all
   * arrive or readInternal reports end of input with -1. The returned count is then smaller than
   * length: asking for 10 when 4 remain returns 4.
   */
  public static int readFully(BufferedInput input, byte[] target, int offset, int length)
      throws IOException, InterruptedException {
    int bytesRead = 0;
    while (bytesRead < length) {
      int targetOffset = offset + bytesRead;
      int remaining = length - bytesRead;
      // Makes room in peekBuffer for up to remaining bytes before either branch reads or copies
      // from it.
      input.ensureCapacity(remaining);
      int position = input.position;
      int available = input.peekLength - position;
      int read;
      if (available == 0) {
        // Nothing buffered: read straight into the buffer, then copy out.
        read = input.readInternal(input.peekBuffer, position, remaining, 0, true);
        if (read != -1) {
          // Growing peekLength before the copy keeps the new bytes counted as buffered, and both
          // it and position rise by read, so they are equal again afterwards.
          input.peekLength += read;
          System.arraycopy(input.peekBuffer, input.position, target, targetOffset, read);
          input.position += read;
        }
      } else {
        // Buffered bytes are served first and never more than requested: with 6 buffered and 4
        // wanted, 4 are copied and 2 stay for the next pass.
        read = Math.min(remaining, available);
        System.arraycopy(input.peekBuffer, input.position, target, targetOffset, read);
        input.position += read;
      }
      // -1 can only come from the direct-read branch; the loop stops without adding it to
      // bytesRead.
      if (read == -1) {
        break;
      }
      bytesRead += read;
    }
    return bytesRead;
  }

  /**
   * Chooses the asset by the enum's ordinal, so reordering RemoteAssetType changes the mapping.
   * Ordinals 0, 1, 3 and 4 give shared singletons and ignore the URL and hash. Ordinals 2, 5 and 6
   * build a new asset from remoteMediaUrl and throw IllegalArgumentException when it is null.
   */
  public static final AssetSource assetFor(RemoteAssetType $this$assetFor, MediaUrl remoteMediaUrl, String remoteMediaHash) {
    Intrinsics.checkNotNullParameter($this$assetFor, "<this>");
    int ordinal = $this$assetFor.ordinal();
    Object asset = null;
    switch (ordinal) {
      case 0: {
        asset = DefaultAsset.INSTANCE;
        break;
      }
      case 1: {
        asset = UnknownAsset.INSTANCE;
        break;
      }
      case 2: {
        if (remoteMediaUrl != null) {
          // Ordinal 2 keeps the hash and passes false; ordinal 6 drops the hash and passes true;
          // ordinal 5 uses the URL alone.
          asset = new UserGeneratedAsset(remoteMediaUrl, remoteMediaHash, false);
        }
        if(asset == null) {
          throw new IllegalArgumentException("URL asset type has empty URL!");
        }
        break;
      }
      case 3: {
        asset = BundledAsset.INSTANCE;
        break;
      }
      case 4: {
        asset = DynamicAsset.INSTANCE;
        break;
      }
      case 5: {
        if (remoteMediaUrl != null) {
          asset = new UserGeneratedV2Asset(remoteMediaUrl);
        }
        if(asset == null) {
          throw new IllegalArgumentException("USER_GENERATED_V2 asset type has empty URL!");
        }
        break;
      }
      case 6: {
        if (remoteMediaUrl != null) {
          asset = new UserGeneratedAsset(remoteMediaUrl, null, true);
        }
        if(asset == null) {
          throw new IllegalArgumentException("REMOTE_MEDIA_BY_URL asset type has empty URL!");
        }
        break;
      }
      // Reached only for ordinals above 6.
      default:
        throw new NoWhenBranchMatchedException();
    }
    return (AssetSource) asset;
  }

  /**
   * Returns null without scanning when key is not a LensId. Otherwise every element is visited,
   * cast to Lens2 and its id compared to key with null-safe equality, so an element of another
   * type throws ClassCastException.
   */
  public static final Lens2 findByKey(Iterable $this$findByKey, CacheBase2 key) {
    boolean z = key instanceof LensId;
    Lens2 result = null;
    Object match = null;
    if(z) {
      // The last matching lens wins.
      for (Object element : $this$findByKey) {
        if(Intrinsics.areEqual(((Lens2) element).id, key)) {
          match = element;
        }
      }
      result = (Lens2) match;
    }
    return result;
  }

  /**
   * Reuses a RenderOptions from EmptyPools.POOL when one is free and allocates one otherwise. It
   * then assigns all fifteen arguments, so stale values in those fields from an earlier use are
   * replaced. The two float arrays are stored by reference, so later changes by the caller show
   * through the returned object.
   */
  public static final Marker15 obtainFrameParams(int width, int height, long timestampUs, float[] textureTransform, float[] viewTransform, int rotation, int cropLeft, int cropTop, int cropRight, float scaleX, float scaleY, int flipped, boolean mirrored, g0_2 processingMode, boolean quality) {
    Intrinsics.checkNotNullParameter(textureTransform, "textureTransform");
    Intrinsics.checkNotNullParameter(viewTransform, "viewTransform");
    Intrinsics.checkNotNullParameter(processingMode, "processingMode");
    RenderOptions renderOptions = EmptyPools.POOL.acquire();
    if(renderOptions == null) {
      renderOptions = new RenderOptions();
    }
    renderOptions.width = width;
    renderOptions.height = height;
    renderOptions.timestampUs = timestampUs;
    renderOptions.transformMatrix = textureTransform;
    renderOptions.colorMatrix = viewTransform;
    renderOptions.rotation = rotation;
    renderOptions.cropLeft = cropLeft;
    renderOptions.cropTop = cropTop;
    renderOptions.cropRight = cropRight;
    renderOptions.scaleX = scaleX;
    renderOptions.scaleY = scaleY;
    renderOptions.filterMode = flipped;
    renderOptions.mirrored = mirrored;
    renderOptions.quality = processingMode;
    renderOptions.flipped = quality;
    return renderOptions;
  }

  /**
   * A frameCount of zero returns the shared EmptyFrameStats singleton and discards the other two
   * values, so obtainSize(0, 3, 8) carries neither 3 nor 8. Any other count yields a pooled or new
   * PooledFrameStats holding all three values.
   */
  public static final FrameStats3 obtainSize(int frameCount, int droppedCount, int capacity) {
    FrameStats3 frameStats;
    if(frameCount == 0) {
      frameStats = EmptyFrameStats.INSTANCE;
    } else {
      PooledFrameStats pooled = FrameStatsPool.INSTANCE.acquire();
      if(pooled == null) {
        pooled = new PooledFrameStats();
      }
      pooled.frameCount = frameCount;
      pooled.droppedCount = droppedCount;
      pooled.capacity = capacity;
      frameStats = pooled;
    }
    return frameStats;
  }

  /**
   * Accepts 0 <= i <= j <= v. The message names the first failing check in the order start, end,
   * ordering. For i=2, j=1, v=5 both indexes lie in range, so it says end index (1) is less than
   * start index (2); for i=-1 it reports the start index whatever j is.
   */
  public static void checkRangeBounds(int i, int j, int v) {
    if(i < 0 || j < i || j > v) {
      throw new IndexOutOfBoundsException((i < 0 || i > v ? SharedUtils.badIndexMessage(i, v, "start index") : j < 0 || j > v ? SharedUtils.badIndexMessage(j, v, "end index") : Strings.lenientFormat("end index (%s) must not be less than start index (%s)", new Object[]{j, i})));
    }
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static void checkArgument(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  /**
   * These primitive overloads box their argument only inside the failing branch, so a passing
   * check allocates nothing.
   */
  public static void checkArgument(boolean expression, String errorMessageTemplate, char p1) {
    if (!expression) {
      throw new IllegalArgumentException(Strings.lenientFormat(errorMessageTemplate, Character.valueOf(p1)));
    }
  }

  public static void checkArgument(boolean expression, String errorMessageTemplate, int p1) {
    if (!expression) {
      throw new IllegalArgumentException(Strings.lenientFormat(errorMessageTemplate, p1));
    }
  }

  public static void checkArgument(
      boolean expression, String errorMessageTemplate, long p1) {
    if (!expression) {
      throw new IllegalArgumentException(Strings.lenientFormat(errorMessageTemplate, p1));
    }
  }

  public static void checkArgument(
      boolean expression, String errorMessageTemplate, Object p1) {
    if (!expression) {
      throw new IllegalArgumentException(Strings.lenientFormat(errorMessageTemplate, p1));
    }
  }

  public static void checkArgument(
      boolean expression,
      String errorMessageTemplate,
      Object p1,
      Object p2) {
    if (!expression) {
      throw new IllegalArgumentException(Strings.lenientFormat(errorMessageTemplate, p1, p2));
    }
  }

  /**
   * Java bytes are signed, so non-negative values are exactly 0x00 to 0x7F, the single-byte UTF-8
   * range.
   */
  public static boolean isAscii(byte b) {
    return b >= 0;
  }

  /**
   * Scrambles one int by multiply, rotate left 15, multiply; the products wrap modulo 2^32 without
   * overflow checks, and the result depends only on the input.
   */
  public static int mixHash(int hashSoFar) {
    hashSoFar *= -862048943;
    hashSoFar = Integer.rotateLeft(hashSoFar, 15);
    return hashSoFar * 461845907;
  }

  public static void requireArgument(boolean condition) {
    if (!condition) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Returns the value before the addition. Long.MIN_VALUE and Long.MAX_VALUE are sticky: once
   * stored they are returned and never changed. Otherwise the saturated sum is stored by
   * compareAndSet, retrying from a fresh read if another thread changed the value in between; 5
   * plus 3 stores 8 and returns 5.
   */
  public static long getAndAddClamped(AtomicLong atomicLong, long val) {
    for (;;) {
      long r = atomicLong.get();
      if (r == Long.MIN_VALUE) {
        return Long.MIN_VALUE;
      }
      if (r == Long.MAX_VALUE) {
        return Long.MAX_VALUE;
      }

      long u = saturatedAdd(r, val);
      if (atomicLong.compareAndSet(r, u)) {
        return r;
      }
    }
  }


  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkState(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  public static void checkState(boolean expression, String errorMessageTemplate, int p1) {
    if (!expression) {
      throw new IllegalStateException(Strings.lenientFormat(errorMessageTemplate, p1));
    }
  }

  public static void checkState(
      boolean expression, String errorMessageTemplate, Object p1) {
    if (!expression) {
      throw new IllegalStateException(Strings.lenientFormat(errorMessageTemplate, p1));
    }
  }


  /**
   * Counts shifts until n reaches zero, giving the bits a positive n needs: 5 (binary 101) gives
   * 3, and 8 gives 4. Zero and negative inputs give 0 because the loop never runs.
   */
  public static int bitLength(int n) {
    int v = 0;
    while (n > 0) {
      v++;
      n >>>= 1;
    }
    return v;
  }

  /**
   * Subtracts n from an outstanding request count and returns the new value, unlike the getAndAdd
   * helpers, which return the old one. Long.MAX_VALUE marks an unbounded count and is left
   * unchanged.
   */
  public static long decrementRequested(AtomicLong requested, long n) {
    long r;
    long u;
    do {
      r = requested.get();
      if (r == Long.MAX_VALUE) {
        return Long.MAX_VALUE;
      }
      u = r - n;
      // Overdraw is reported and clamped: with 3 requested and n = 5, u is -2, the error is
      // reported and 0 is stored. A failed compareAndSet retries the loop, so the report can
      // happen more than once.
      if (u < 0) {
        RxUtilsKt.reportUndeliverable(new IllegalStateException("More produced than requested: " + u));
        u = 0;
      }
    } while (!requested.compareAndSet(r, u));
    return u;
  }

  /**
   * As signed values, continuation bytes 0x80 to 0xBF are -128 to -65; anything greater, which
   * means ASCII and bytes 0xC0 and above, counts as malformed.
   */
  public static boolean isMalformedContinuation(byte b) {
    return b > (byte) 0xbf;
  }

  /**
   * Detects wrap-around from the sum's sign. With negative u, a sum above v becomes
   * Long.MIN_VALUE; with non-negative u, any negative sum becomes Long.MAX_VALUE, so
   * (Long.MAX_VALUE - 1) + 5 gives Long.MAX_VALUE.
   */
  public static long saturatedAdd(long v, long u) {
    long r = v + u;
    if (u < 0) {
      if (r > v) {
        r = Long.MIN_VALUE;
      }
    } else {
      if (r < 0) {
        r = Long.MAX_VALUE;
      }
    }
    return r;
  }

  /**
   * Same retry loop as getAndAddClamped, but only Long.MAX_VALUE is sticky, so a stored
   * Long.MIN_VALUE is still added to.
   */
  public static long getAndAddSaturated(AtomicLong atomicLong, long val) {
    for (;;) {
      long r = atomicLong.get();
      if (r == Long.MAX_VALUE) {
        return Long.MAX_VALUE;
      }
      final long u = saturatedAdd(r, val);
      if (atomicLong.compareAndSet(r, u)) {
        return r;
      }
    }
  }




  /**
   * Only a Labeled2 config yields a URI, parsed from its label; every other subtype maps to
   * Uri.EMPTY. The expression string serves only as the message if the non-null check fails.
   */
  public static final Uri toUri(AbstractConfig3 $this$toUri) {
    Intrinsics.checkNotNullParameter($this$toUri, "<this>");
    Uri uri;
    String expression;
    if ($this$toUri instanceof Labeled2) {
      uri = Uri.parse(((Labeled2) $this$toUri).getLabel());
      expression = "parse(uri)";
    } else {
      uri = Uri.EMPTY;
      expression = "EMPTY";
    }
    Intrinsics.checkNotNullExpressionValue(uri, expression);
    return uri;
  }

  /**
   * No work happens here beyond building the CallbackAdapter around key and variant and wrapping
   * it in a SourceObservable2.
   */
  public static Observable<Object> wrapLazy(ModelMarker key, ValueSupplier4<Boolean> variant) {
    return new SourceObservable2<>(new CallbackAdapter(key, variant));
  }

  /**
   * The stages run in this order: the state stream is filtered, bound through withClassKey to
   * AbstractImagePair with key 0, and switched through a MultiplexedCallback that carries the
   * schedulers. Each result is then mapped to a Boolean by LensTransforms.IS_TIMEOUT and passed
   * through distinctUntilChanged.
   */
  public static final Observable<Boolean> withQualifiedSchedulers(Observable<LensBaseState> $this$withQualifiedSchedulers, SchedulerProvider2 qualifiedSchedulers) {
    Intrinsics.checkNotNullParameter($this$withQualifiedSchedulers, "<this>");
    Intrinsics.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
    return ObservableBindingKt.withClassKey(AbstractImagePair.class, 0, $this$withQualifiedSchedulers.filter(new CollectionsCtaFactory(14))).switchMap(new MultiplexedCallback(qualifiedSchedulers)).map(LensTransforms.IS_TIMEOUT).distinctUntilChanged();
  }

  /**
   * Returns obj, so the check can wrap an expression. The message passes through String.valueOf,
   * so a null message yields the text "null".
   */
  public static <T> T requireNonNull(T obj, Object message) {
    if (obj == null) {
      throw new NullPointerException(String.valueOf(message));
    }
    return obj;
  }

  /**
   * Expects an index already known to lie outside 0..size and does not test the upper bound
   * itself. With index and size both non-negative it therefore always describes index as greater
   * than size. A negative size throws instead of returning text.
   */
  public static String badIndexMessage(int index, int size, String desc) {
    if (index < 0) {
      return Strings.lenientFormat("%s (%s) must not be negative", desc, index);
    } else if (size < 0) {
      throw new IllegalArgumentException("negative size: " + size);
    } else { // index > size
      return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size);
    }
  }

  /**
   * Scans the current element's attributes in order and returns the value of the first whose name
   * equals name exactly; returns null when none match or there are none.
   */
  public static String getAttributeValueByName(XmlPullParser xpp, String name) {
    for (int j = 0; j < xpp.getAttributeCount(); j++) {
      if (xpp.getAttributeName(j).equals(name)) {
        return xpp.getAttributeValue(j);
      }
    }
    return null;
  }

  /**
   * Decodes lead byte p3 and continuations p2, p1 and p0 into a surrogate pair written at
   * chars[pos] and chars[pos + 1], so the caller must leave two free slots.
   */
  public static void decode4ByteUtf8(byte p3, byte p2, byte p1, byte p0, char[] chars, int pos) throws ProtocolParseException {
    boolean malformedSecond = isMalformedContinuation(p2);
    int second = p2;
    boolean outOfRange = false;
    // Rejects overlong encodings and code points above U+10FFFF.
    if (second + 112 + (p3 << 28) >> 30 != 0) {
      outOfRange = true;
    }
    if (!malformedSecond && !outOfRange && !isMalformedContinuation(p1) && !isMalformedContinuation(p0)) {
      final int codePoint = (p3 & 0x7) << 18 | (p2 & 0x3F) << 12 | (p1 & 0x3F) << 6 | (p0 & 0x3F);
      // Code point 0x1F600 gives high (0x1F600 >>> 10) + 0xD7C0 = 0xD83D and low 0xDC00 + 0x200 =
      // 0xDE00. Subtracting the shifted supplementary base folds the minus 0x10000 into the high
      // half.
      chars[pos] = (char) ((codePoint >>> 10) + (Character.MIN_HIGH_SURROGATE - (Character.MIN_SUPPLEMENTARY_CODE_POINT >>> 10)));
      chars[pos + 1] = (char) (Character.MIN_LOW_SURROGATE + (codePoint & 0x3FF));
    } else {
      throw ProtocolParseException.invalidUtf8();
    }
  }

  /**
   * Writes one char. Lead 0xE0 needs a second byte of at least 0xA0, rejecting overlong forms, and
   * lead 0xED needs one below 0xA0, keeping surrogates U+D800 to U+DFFF out. The signed
   * comparisons hold because continuation bytes are negative. E2 82 AC decodes to 0x2000 | 0x80 |
   * 0x2C = 0x20AC.
   */
  public static void decode3ByteUtf8(byte p2, byte p1, byte p0, char[] chars, int pos) throws ProtocolParseException {
    if (isMalformedContinuation(p1)
            || (p2 == (byte) 0xE0 && p1 < (byte) 0xA0)
            || (p2 == (byte) 0xED && p1 >= (byte) 0xA0)
            || isMalformedContinuation(p0)) {
      throw ProtocolParseException.invalidUtf8();
    }
    chars[pos] = (char) ((p2 & 0xF) << 12 | (p1 & 0x3F) << 6 | (p0 & 0x3F));
  }

  /**
   * Lead bytes 0xC0 and 0xC1 fall below the signed 0xC2 bound, since they could only encode values
   * under 0x80. C3 A9 decodes to 0xC0 | 0x29 = 0xE9.
   */
  public static void decode2ByteUtf8(byte p1, byte p0, char[] chars, int pos) throws ProtocolParseException {
    if (p1 < (byte) 0xC2 || isMalformedContinuation(p0)) {
      throw ProtocolParseException.invalidUtf8();
    }
    chars[pos] = (char) ((p1 & 0x1F) << 6 | (p0 & 0x3F));
  }

  /**
   * Emits queued buffers to the downstream of v, which must be a BufferBoundarySubscriber whose
   * wip is an AtomicInteger. missed counts the drain requests this pass accounts for, and starts
   * at 1 for the caller's own request.
   */
  public static <T, U> void drain(
      PollableQueue<T> q,
      LensObserver2<? super U> a,
      boolean delayError,
      Disposable dispose,
      GuardedSubscriber v) {
    int missed = 1;
    while (!checkTerminated(v.terminated, q.isEmpty(), a, delayError, q, dispose, v)) {
      for (;;) {
        // terminated is sampled before poll, so checkTerminated judges an empty poll against a
        // flag read earlier, not one set during or after the poll.
        boolean d = v.terminated;
        T o = q.poll();
        boolean empty = o == null;

        if (checkTerminated(d, empty, a, delayError, q, dispose, v)) {
          return;
        }

        if (empty) {
          // Subtracting missed from wip leaves the requests that arrived during this pass. Zero
          // ends the drain, and a positive value re-enters the outer loop. For example, wip 3
          // minus missed 1 leaves 2, which becomes missed for the next subtraction.
          missed = ((AtomicInteger) v.wip).addAndGet(-missed);
          if (missed == 0) {
            return;
          }
          break;
        }

        BufferBoundarySubscriber subscriber = (BufferBoundarySubscriber) v;
        subscriber.downstream.onNext((Collection) o);
      }
    }
  }

  /**
   * Cancellation comes first: the queue is cleared and dispose is called. A terminated source with
   * an empty queue disposes when dispose is non-null and completes a. A terminated source with
   * items left returns false, so those items are emitted first.
   */
  public static <T, U> boolean checkTerminated(
      boolean d,
      boolean empty,
      LensObserver2<?> a,
      boolean delayError,
      QueueBuffer<?> q,
      Disposable dispose,
      GuardedSubscriber v) {
    if (v.cancelled) {
      q.clear();
      dispose.dispose();
      return true;
    }

    if (d) {
      if (delayError) {
        if (empty) {
          if (dispose != null) {
            dispose.dispose();
          }
          a.onComplete();
          return true;
        }
      } else {
        if (empty) {
          if (dispose != null) {
            dispose.dispose();
          }
          a.onComplete();
          return true;
        }
      }
    }

    return false;
  }
}
