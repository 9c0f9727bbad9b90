/*
 * Static helpers with no shared state, so they can be called in any order. They cover building an
 * o5_2 whose four-int array spans the full given size, wrapping a pair in a one-entry map,
 * stacking interceptors around an RpcChannel, and re-stepping an IntProgression. They also build a
 * CachedSource from a render listener, clamp and convert numbers, and map primitive classes to
 * their wrappers. The rest copy bytes into a ready-to-read direct buffer and classify HTTP method
 * names.
 */
package app.support;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;



import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.lens2.LazyFeatureHolder;
import app.lens2.FeaturePath;
import app.lens2.ResultHandler2;
import app.lens2.IntProgression;
import app.lens2.ClassProvider;
import app.lens2.Scheduler;
import app.lens2.CachedSource;
import app.lens2.ErrorPredicate3;
import app.lens2.LensTaskFunction;
import app.lens2.RenderListener;
import com.belrorix.camerakit.internal.o5_2;
import app.lens2.InterceptedChannel;
import app.lens2.RpcChannel;
import app.lens2.ChannelInterceptor;
import app.lens2.GlErrorChecker;





public abstract class MiscUtilsKt {
	public static final o5_2 createSizedInfo(int width, int height) {
		// The four-int array is two zeros followed by the width and height, so a 640 by 480 size
		// gives {0, 0, 640, 480}; the third argument is always 0 and the fifth always null.
		return new o5_2(width, height, 0, new int[]{0, 0, width, height}, null, GlErrorChecker.create());
	}

	public static final <K, V> Map<K, V> toSingletonMap(Pair<? extends K, ? extends V> pair2) {
		Intrinsics.checkNotNullParameter(pair2, "pair");
		// The returned map is immutable and holds exactly one entry; Collections.singletonMap
		// accepts a null key or value, so nulls from the pair pass through.
		Map<K, V> singletonMap = Collections.singletonMap(pair2.getFirst(), pair2.getSecond());
		Intrinsics.checkNotNullExpressionValue(singletonMap, "java.util.Collections.si\u2026(pair.first, pair.second)");
		return singletonMap;
	}

	public static RpcChannel wrapChannel(RpcChannel rpcChannel, List<? extends ChannelInterceptor> list) {
		com.google.common.base.Preconditions.checkNotNull(rpcChannel, "channel");
		// Each interceptor wraps the channel built so far, so the last one in the list ends up
		// outermost: with A then B the result is InterceptedChannel(InterceptedChannel(channel,
		// A), B). An empty list returns the channel unchanged.
		for (ChannelInterceptor channelInterceptor : list) {
			rpcChannel = new InterceptedChannel(rpcChannel, channelInterceptor);
		}
		return rpcChannel;
	}

	public static final IntProgression withStep(IntProgression progression, int i) {
		Intrinsics.checkNotNullParameter(progression, "$this$step");
		boolean z = true;
		Intrinsics.checkNotNullParameter(Integer.valueOf(i), "step");
		// Zero or negative steps are rejected before the progression is read.
		if (!(i > 0)) {
			throw new IllegalArgumentException("Step must be positive, was: " + i + '.');
		}
		int i2 = progression.first;
		int i5 = progression.last;
		// The new step keeps the original direction: asking for 3 on a progression with step -1
		// gives step -3, while first and last are copied unchanged.
		if (progression.step <= 0) {
			z = false;
		}
		if (!z) {
			i = -i;
		}
		return new IntProgression(i2, i5, i);
	}

	public static CachedSource createCallSite(RenderListener renderListener, FeaturePath callsite, int i, int i2, int i3) {
		// Bits of i3 act as default-argument flags: bit 2 resets i to 0 and bit 4 resets i2 to 6,
		// so i3 = 6 ignores both supplied values.
		if ((i3 & 2) != 0) {
			i = 0;
		}
		if ((i3 & 4) != 0) {
			i2 = 6;
		}
		// The listener must really be an ErrorPredicate3 whose context is a LazyFeatureHolder, or
		// the casts throw ClassCastException.
		ErrorPredicate3 errorPredicate3 = (ErrorPredicate3) renderListener;
		Objects.requireNonNull(errorPredicate3);
		Intrinsics.checkNotNullParameter(callsite, "callsite");
		Scheduler scheduler = ((LazyFeatureHolder) errorPredicate3.context).createSubscription(callsite).scheduler();
		LensTaskFunction lensTaskFunction = new LensTaskFunction(errorPredicate3);

		return new CachedSource(
			errorPredicate3,
			i,
			i2,
			scheduler,
			lensTaskFunction);
	}

	public static final float clampFloat(float f10, float f11, float f12) {
		// An inverted range throws even if the value would fit; equal bounds are allowed and
		// return that bound. A NaN value fails both comparisons below and is returned as is.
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
		// Negative input comes back unchanged; 0 to 2 give one more; below 2^30 the size is
		// divided by 0.75 and one is added before truncating, so 12 gives 17; anything larger
		// gives Integer.MAX_VALUE.
		return i >= 0 ? i < 3 ? i + 1 : i < 1073741824 ? (int) ((i / 0.75f) + 1.0f) : Integer.MAX_VALUE : i;
	}

	public static int toIntClamped(long j) {
		// Saturates instead of wrapping: 3,000,000,000 becomes Integer.MAX_VALUE where a plain
		// cast would give a negative number.
		return j > 2147483647L ? Integer.MAX_VALUE : j < -2147483648L ? Integer.MIN_VALUE : (int) j;
	}

	public static final <T> Class<T> toBoxedClass(ResultHandler2<T> resultHandler2) {
		Intrinsics.checkNotNullParameter(resultHandler2, "$this$javaObjectType");
		// The handler must also be a ClassProvider. Non-primitive classes are returned as they
		// are, while each primitive name, void included, is switched to its wrapper, so int.class
		// becomes Integer.class.
		Class rawClass = ((ClassProvider) resultHandler2).getRawClass();
		if (!rawClass.isPrimitive()) {
			return rawClass;
		}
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
		// The direct buffer is sized exactly to the array. The flip after put sets the limit to
		// the array length and the position to zero; without it a reader would see no remaining
		// bytes.
		ByteBuffer allocateDirect = ByteBuffer.allocateDirect(bArr.length);
		allocateDirect.order(byteOrder);
		allocateDirect.put(bArr);
		((Buffer) allocateDirect).flip();
		return allocateDirect;
	}

	public static boolean isUnsafeMethod(String method) {
		// Names are matched case-sensitively, so "post" matches neither method, and a null name
		// throws NullPointerException.
		return isBodyMethod(method) || method.equals("OPTIONS") || method.equals("DELETE") || method.equals("PROPFIND") || method.equals("MKCOL") || method.equals("LOCK");
	}

	public static boolean isBodyMethod(String method) {
		return method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT");
	}
}
