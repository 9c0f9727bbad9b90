package app.support;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import android.os.Looper;

import com.belrorix.camerakit.internal.o5_2;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.lens2.IntRange;
import app.lens2.LensResult;
import app.lens2.InterceptedChannel;
import app.lens2.FrameFilter;
import app.lens2.RunnableDisposable;
import app.lens2.MultiModeWrapper;
import app.lens2.RpcChannel;
import app.lens2.EmptyBqState;
import app.lens2.ChannelInterceptor;
import app.lens2.LazyFeatureHolder;
import app.lens2.Observable;
import app.lens2.MultiTypeProcessor;
import app.lens2.FrameFilters;
import app.lens2.GlErrorChecker;
import app.lens2.CameraUseCaseMapper;
import app.lens2.FeaturePath;
import app.lens2.ValueSupplier4;
import app.lens2.ResultHandler2;
import app.lens2.IntProgression;
import app.lens2.LensCallback2;
import app.lens2.HttpFetcher;
import app.lens2.ClassProvider;
import app.lens2.BufferedInput;
import app.lens2.LensObserver2;
import app.lens2.Scheduler;
import app.lens2.TakeUntilObservable;
import app.lens2.Functions;
import app.lens2.TypeMatcher;
import app.lens2.MainThreadMessage;
import app.lens2.SegmentedBytes;
import app.lens2.ParsedMetadata;

import checks.ArgChecks;

import media.ByteParser;

import ranges.RangeFactory;

import app.core2.ImageSourceFactory;

public abstract class MiscUtilsKt {
	// Binary search over the cumulative segment ends; yields the index of the segment holding the position.
	public static final int findIndex(SegmentedBytes segmentedBytes, int value) {
		int[] iArr = segmentedBytes.directory;
		// Searching position + 1 puts a position equal to a cumulative end into the next segment.
		// With ends {10, 20}, position 9 looks for 10 and hits index 0, while position 10 looks
		// for 11, misses, and gets insertion point 1.
		int i = value + 1;
		// Only the first segments.length entries of directory take part in the search.
		int size = segmentedBytes.segments.length;
		Intrinsics.checkNotNullParameter(iArr, "$this$binarySearch");
		int i2 = size - 1;
		int i3 = 0;
		loop0:
		while (true) {
			if (i3 <= i2) {
				int i5 = (i3 + i2) >>> 1;
				int i6 = iArr[i5];
				if (i6 < i) {
					i3 = i5 + 1;
				} else {
					if (i6 <= i) {
						i3 = i5;
						break loop0;
					}
					i2 = i5 - 1;
				}
			} else {
				// A miss stores the insertion point as -(point) - 1, and the return undoes that
				// with ~, giving the first segment whose end exceeds the position.
				i3 = (-i3) - 1;
				break;
			}
		}
		return i3 < 0 ? ~i3 : i3;
	}

	public static final o5_2 createSizedInfo(int width, int height) {
		return new o5_2(width, height, 0, new int[]{0, 0, width, height}, null, GlErrorChecker.get());
	}

	public static final <K, V> Map<K, V> toSingletonMap(Pair<? extends K, ? extends V> pair2) {
		Intrinsics.checkNotNullParameter(pair2, "pair");
		Map<K, V> singletonMap = Collections.singletonMap(pair2.getFirst(), pair2.getSecond());
		Intrinsics.checkNotNullExpressionValue(singletonMap, "java.util.Collections.si\u2026(pair.first, pair.second)");
		return singletonMap;
	}

	public static MultiModeWrapper readIndexTable(ByteParser parser) {
		parser.skip(1);
		int length = parser.readUnsignedInt24();
		// j is the absolute end of the table, kept so the parser can land there whatever the loop
		// consumed.
		long j = length + parser.position;
		// each entry takes 18 bytes
		int i = length / 18;
		long[] jArr = new long[i];
		long[] jArr2 = new long[i];
		for (int i2 = 0; i2 < i; i2++) {
			long v = parser.readLong();
			// A value of -1 ends the table early, and both arrays are cut to the entries read so
			// far.
			if (v == -1) {
				jArr = Arrays.copyOf(jArr, i2);
				jArr2 = Arrays.copyOf(jArr2, i2);
				break;
			}
			jArr[i2] = v;
			jArr2[i2] = parser.readLong();
			parser.skip(2);
		}
		// Skips any padding or unread entries. With a length of 40 there are 2 entries (36 bytes),
		// so 4 bytes are skipped here.
		parser.skip((int) (j - parser.position));
		return new MultiModeWrapper(jArr, jArr2);
	}

	public static RpcChannel wrapChannel(RpcChannel rpcChannel, List<? extends ChannelInterceptor> list) {
		ArgChecks.checkNotNull(rpcChannel, "channel");
		// Each interceptor wraps the previous result, so the last one in the list ends up
		// outermost. An empty list returns the channel itself.
		for (ChannelInterceptor channelInterceptor : list) {
			rpcChannel = new InterceptedChannel(rpcChannel, channelInterceptor);
		}
		return rpcChannel;
	}

	public static ParsedMetadata parseResult(BufferedInput bufferedInput, boolean z) throws IOException, InterruptedException {
		FrameFilter frameFilter = z ? null : FrameFilters.NONE;
		ParsedMetadata parseId3Tag = new MultiTypeProcessor(25).parseId3Tag(bufferedInput, frameFilter);
		// A missing tag and a tag with no entries both come back as null, so callers only test for
		// null.
		if (parseId3Tag == null || parseId3Tag.entries.length == 0) {
			return null;
		}
		return parseId3Tag;
	}

	public static final <T> Observable<T> attachBinding(Observable<T> observable, LensCallback2 lensCallback2) {
		Observable bound = observable.mergeWith(lensCallback2.events().filter(new ImageSourceFactory(22)).mapTo(new TypeMatcher<>(EmptyBqState.class, 0))).map(new CameraUseCaseMapper(lensCallback2, 1));
		Observable results = ObservableBindingKt.withClassKey(LensResult.class, 0, lensCallback2.events().filter(new HttpFetcher(8)));
		return new TakeUntilObservable<>(bound, results);
	}

	public static final IntProgression withStep(IntProgression progression, int i) {
		Intrinsics.checkNotNullParameter(progression, "$this$step");
		boolean z = true;
		Intrinsics.checkNotNullParameter(Integer.valueOf(i), "step");
		// Only a positive step is accepted. The direction is taken from the original progression.
		if (!(i > 0)) {
			throw new IllegalArgumentException("Step must be positive, was: " + i + '.');
		}
		int i2 = progression.first;
		int i5 = progression.last;
		if (progression.step <= 0) {
			z = false;
		}
		// A progression with step <= 0 gets the new step negated. A descending 10..1 given step 3
		// gets step -3, and first and last are kept as they are.
		if (!z) {
			i = -i;
		}
		return new IntProgression(i2, i5, i);
	}

	public static void assertMainThread(ValueSupplier4 valueSupplier, int i) {
		MainThreadMessage message;
		if ((i & 1) != 0) {
			message = MainThreadMessage.INSTANCE;
		} else {
			message = null;
		}
		Intrinsics.checkNotNullParameter(message, "lazyMessage");
		// Returns quietly on the main thread. Anywhere else it throws with the lazily built
		// message.
		if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
			return;
		}
		Object g = message.get();
		throw new IllegalStateException(g.toString());
	}

	public static final <T> boolean ensureMainThread(LensObserver2<T> lensObserver2) {
		// Off the main thread the observer still gets onSubscribe with a no-op disposable before
		// onError, so signals keep their required order. A false result tells the caller not to go
		// on.
		if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
			Runnable runnable = Functions.NO_OP;
			lensObserver2.onSubscribe(new RunnableDisposable(runnable));
			lensObserver2.onError(new IllegalStateException((String) MainThreadMessage.INSTANCE.get()));
			return false;
		}
		return true;
	}

	public static final IntRange toIntRange(int i, int i2) {
		// The upper bound is exclusive and becomes inclusive here, so (0, 5) gives 0..4. At
		// Integer.MIN_VALUE, i2 - 1 would overflow, so that case returns the empty range instead.
		if (i2 <= Integer.MIN_VALUE) {
			RangeFactory rangeFactory = IntRange.POOL;
			return IntRange.EMPTY;
		}
		return new IntRange(i, i2 - 1);
	}

	public static final float clampFloat(float f10, float f11, float f12) {
		// An inverted range throws rather than picking a bound. Clamping 5 to [0, 3] gives 3 and
		// -1 gives 0. A NaN value fails both comparisons and comes back unchanged.
		if (f11 > f12) {
			throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f12 + " is less than minimum " + f11 + '.');
		}
		if (f10 < f11) {
			return f11;
		}
		return f10 > f12 ? f12 : f10;
	}

	// Capacity for a hash map expected to hold the given number of entries at the default load factor.
	public static final int growCapacity(int i) {
		// Negative input comes back unchanged and values below 3 get one added. Up to 2^30 the
		// value is divided by 0.75 and one added, so 12 gives 17. Anything larger gives
		// Integer.MAX_VALUE.
		return i >= 0 ? i < 3 ? i + 1 : i < 1073741824 ? (int) ((i / 0.75f) + 1.0f) : Integer.MAX_VALUE : i;
	}

	public static int toIntClamped(long j) {
		// Saturates instead of dropping the high bits, so 3000000000L gives Integer.MAX_VALUE
		// rather than a negative int.
		return j > 2147483647L ? Integer.MAX_VALUE : j < -2147483648L ? Integer.MIN_VALUE : (int) j;
	}

	public static final <T> Class<T> toBoxedClass(ResultHandler2<T> resultHandler2) {
		Intrinsics.checkNotNullParameter(resultHandler2, "$this$javaObjectType");
		// resultHandler2 must be a ClassProvider, or the cast throws.
		Class rawClass = ((ClassProvider) resultHandler2).getRawClass();
		if (!rawClass.isPrimitive()) {
			return rawClass;
		}
		// Only primitive classes get here. Each maps to its wrapper, so int gives Integer.class
		// and void gives Void.class.
		switch (rawClass.getName()) {
			case "boolean":
				rawClass = Boolean.class;
				break;
			case "byte":
				rawClass = Byte.class;
				break;
			case "char":
				rawClass = Character.class;
				break;
			case "double":
				rawClass = Double.class;
				break;
			case "float":
				rawClass = Float.class;
				break;
			case "int":
				rawClass = Integer.class;
				break;
			case "long":
				rawClass = Long.class;
				break;
			case "short":
				rawClass = Short.class;
				break;
			case "void":
				rawClass = Void.class;
				break;
			default:
				break;
		}
		return rawClass;
	}

	public static final ByteBuffer wrapDirectBuffer(byte[] bArr, ByteOrder byteOrder) {
		ByteBuffer allocateDirect = ByteBuffer.allocateDirect(bArr.length);
		allocateDirect.order(byteOrder);
		// After put the position is at the end, and the flip that follows sets it to 0 with the
		// limit at the array length, ready for reading. The Buffer cast binds that call to
		// Buffer.flip.
		allocateDirect.put(bArr);
		((Buffer) allocateDirect).flip();
		return allocateDirect;
	}

	public static boolean isUnsafeMethod(String method) {
		// Covers the body methods plus OPTIONS, DELETE, PROPFIND, MKCOL and LOCK. Matching is
		// case-sensitive, so lowercase names never match.
		return isBodyMethod(method) || method.equals("OPTIONS") || method.equals("DELETE") || method.equals("PROPFIND") || method.equals("MKCOL") || method.equals("LOCK");
	}

	public static boolean isBodyMethod(String method) {
		return method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT");
	}
}
