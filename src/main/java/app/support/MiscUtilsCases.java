/*
 * Static helpers with no shared state, callable in any order. One binary-searches the cumulative
 * segment ends of a SegmentedBytes to find the segment holding a byte position. One reads a table
 * of paired longs from a ByteParser. One reads ID3 metadata and reports absent or empty tags as
 * null. The rest merge an Observable with a LensCallback2's events, check for the Android main
 * thread through Looper, and turn an exclusive upper bound into an inclusive IntRange.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.os.Looper;
import java.io.IOException;
import java.util.Arrays;
import app.lens2.IntRange;
import app.lens2.LensResult;
import app.lens2.FrameFilter;
import app.lens2.RunnableDisposable;
import app.lens2.MultiModeWrapper;
import app.lens2.EmptyBqState;
import app.lens2.Observable;
import app.lens2.MultiTypeProcessor;
import app.lens2.FrameFilters;
import app.lens2.CameraUseCaseMapper;
import app.lens2.ValueSupplier4;
import app.lens2.LensCallback2;
import app.lens2.HttpFetcher;
import app.lens2.BufferedInput;
import app.lens2.LensObserver2;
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

/**
 * MiscUtilsKt's helpers that need the segment, media, lens-binding, main-thread and
 * range classes, moved out with their lines. createSizedInfo (GlErrorChecker.get read as create, as the
 * surfaces build their o5_2) and wrapChannel (checks.ArgChecks read as Guava's Preconditions) went back.
 */
public abstract class MiscUtilsCases {
	// Binary search over the cumulative segment ends; yields the index of the segment holding the position.
	public static final int findIndex(SegmentedBytes segmentedBytes, int value) {
		// Only the first segments.length entries of directory are searched, even if the array is
		// longer.
		int[] iArr = segmentedBytes.directory;
		// Searching for value + 1 lets the last byte of a segment match that segment's end
		// exactly. With ends {4, 10}, value 3 finds key 4 at index 0. Value 4 searches 5, misses,
		// and gets insertion point 1.
		int i = value + 1;
		int size = segmentedBytes.segments.length;
		Intrinsics.checkNotNullParameter(iArr, "$this$binarySearch");
		int i2 = size - 1;
		int i3 = 0;
		loop0:
		while (true) {
			if (i3 <= i2) {
				// The unsigned shift halves the sum correctly even when i3 + i2 overflows int.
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
				// A miss is encoded as -(insertion point) - 1, the same encoding
				// Arrays.binarySearch uses.
				i3 = (-i3) - 1;
				break;
			}
		}
		// ~x undoes the miss encoding, because ~(-p - 1) == p. A position past the last end
		// therefore yields segments.length.
		return i3 < 0 ? ~i3 : i3;
	}

	public static MultiModeWrapper readIndexTable(ByteParser parser) {
		// One byte before the 24-bit length is skipped unread.
		parser.skip(1);
		int length = parser.readUnsignedInt24();
		// j is the absolute end of the table. The final skip uses it to pass whatever the loop
		// left unread.
		long j = length + parser.position;
		// each entry takes 18 bytes
		int i = length / 18;
		// With length 40 there are 2 entries, and the 4 leftover bytes are passed by the final
		// skip.
		long[] jArr = new long[i];
		long[] jArr2 = new long[i];
		for (int i2 = 0; i2 < i; i2++) {
			long v = parser.readLong();
			// A first long of -1 ends the table early, and both arrays are cut to the entries
			// already read. The rest of that entry is covered by the skip to j.
			if (v == -1) {
				jArr = Arrays.copyOf(jArr, i2);
				jArr2 = Arrays.copyOf(jArr2, i2);
				break;
			}
			jArr[i2] = v;
			jArr2[i2] = parser.readLong();
			// The two bytes closing each entry are skipped, which completes the 8 + 8 + 2 layout.
			parser.skip(2);
		}
		// Without this skip, the parser would stop inside the table after an early -1, or before
		// any remainder bytes.
		parser.skip((int) (j - parser.position));
		// Index k of both arrays belongs to the same entry.
		return new MultiModeWrapper(jArr, jArr2);
	}

	public static ParsedMetadata parseResult(BufferedInput bufferedInput, boolean z) throws IOException, InterruptedException {
		// When z is true no filter is passed; otherwise FrameFilters.NONE is passed.
		FrameFilter frameFilter = z ? null : FrameFilters.NONE;
		ParsedMetadata parseId3Tag = new MultiTypeProcessor(25).parseId3Tag(bufferedInput, frameFilter);
		// Callers only get a result that has at least one entry.
		if (parseId3Tag == null || parseId3Tag.entries.length == 0) {
			return null;
		}
		return parseId3Tag;
	}

	public static final <T> Observable<T> attachBinding(Observable<T> observable, LensCallback2 lensCallback2) {
		// Events passing the ImageSourceFactory(22) filter are mapped through TypeMatcher for
		// EmptyBqState and merged into the source. Every item of the merged stream then goes
		// through CameraUseCaseMapper bound to the same callback.
		Observable bound = observable.mergeWith(lensCallback2.events().filter(new ImageSourceFactory(22)).mapTo(new TypeMatcher<>(EmptyBqState.class, 0))).map(new CameraUseCaseMapper(lensCallback2, 1));
		// These are the callback's events that pass the HttpFetcher(8) filter, keyed by the
		// LensResult class.
		Observable results = ObservableBindingKt.withClassKey(LensResult.class, 0, lensCallback2.events().filter(new HttpFetcher(8)));
		return new TakeUntilObservable<>(bound, results);
	}

	public static void assertMainThread(ValueSupplier4 valueSupplier, int i) {
		ValueSupplier4 message;
		// When bit 0 of i is set, the passed supplier is ignored and MainThreadMessage.INSTANCE is
		// used, so such callers may pass null.
		if ((i & 1) != 0) {
			message = MainThreadMessage.INSTANCE;
		} else {
			message = valueSupplier;
		}
		Intrinsics.checkNotNullParameter(message, "lazyMessage");
		// On the main thread the method returns before calling the supplier, so the message is
		// only built when the check fails.
		if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
			return;
		}
		Object g = message.get();
		throw new IllegalStateException(g.toString());
	}

	public static final <T> boolean ensureMainThread(LensObserver2<T> lensObserver2) {
		if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
			Runnable runnable = Functions.NO_OP;
			// The observer receives a no-op disposable before onError, keeping onSubscribe ahead
			// of any other signal.
			lensObserver2.onSubscribe(new RunnableDisposable(runnable));
			lensObserver2.onError(new IllegalStateException((String) MainThreadMessage.INSTANCE.get()));
			// Returning false tells the caller not to subscribe onward.
			return false;
		}
		return true;
	}

	public static final IntRange toIntRange(int i, int i2) {
		// i2 is exclusive, and i2 - 1 would wrap to Integer.MAX_VALUE at MIN_VALUE, so that case
		// returns EMPTY. Otherwise (3, 7) gives 3..6.
		if (i2 <= Integer.MIN_VALUE) {
			RangeFactory rangeFactory = IntRange.POOL;
			return IntRange.EMPTY;
		}
		return new IntRange(i, i2 - 1);
	}
}
