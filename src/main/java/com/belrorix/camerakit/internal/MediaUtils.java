/*
 * Gathers unrelated static helpers: view geometry and touch offsets, socket sources and sinks
 * wrapped in async timeouts, caption extraction from SEI messages, a 33-bit timestamp read from a
 * section, lazy holder factories, MediaFormat setters, closing with suppressed exceptions,
 * argument checks, alpha scaling, character comparison, protobuf timestamp conversion and
 * MediaCodec buffer strings. The class has no fields, so the helpers share no state and can be
 * called in any order. parseSeiMessages walks a NAL unit message by message and hands each
 * matching payload to readSeiPayload.
 */
package com.belrorix.camerakit.internal;

import kotlin.text.StringsKt;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.looksery.sdk.domain.ScreenZone;
import com.looksery.sdk.domain.ScreenZoneInfo;
import com.belrorix.framework.annotations.test.KeepForTests;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.Socket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import app.support.DnMessages;
import app.media.ParsableByteArray;
import app.lens2.AsyncTimeoutSource;
import app.lens2.AtomicCounter;
import app.lens2.BufferedSource;
import app.lens2.CombineLatestOperator;
import app.lens2.az1;
import app.lens2.ProtoTimestamp;
import app.lens2.EmptyHolder5;
import app.lens2.Functions;
import app.lens2.InputStreamSource;
import javax.inject.Provider;
import app.lens2.IntPair2;
import kotlin.ranges.IntRange;
import app.lens2.ValueHolder4;
import app.lens2.ValueSupplier4;
import app.lens2.LensId;
import app.lens2.LongAdderCounter;
import app.lens2.MarkerType;
import app.lens2.MemoizingSupplier;
import app.lens2.MemoizingSupplier2;
import app.lens2.MessageBuilder3;
import app.lens2.Observable;
import app.lens2.PairFactory2;
import app.lens2.ProtoWriter2;
import app.lens2.RawSink;
import app.lens2.BufferedSourceImpl;
import app.lens2.SafeLazy;
import app.lens2.ScalarSingle;
import app.lens2.ServiceProvider;
import app.lens2.ObservableSettings;
import shared.SinkProtoWriter;
import app.lens2.SocketAsyncTimeout;
import app.lens2.StreamSource;
import app.lens2.Subscribable2;
import app.lens2.SynchronizedLazy;
import app.lens2.TimeoutSink;
import app.lens2.TrackOutput;
import app.lens2.UnitValue;
import app.lens2.UnsafeLazy;
import shared.UrlComponents;
import app.lens2.ValueOptions;
import app.lens2.ValueProvider;
import app.lens2.ViewInsets;
import com.google.common.base.Strings;

@KeepForTests
public abstract class MediaUtils {

    /**
     * True for multiples of 180, including negative ones: 0, 180, -180 and 360 give true, while 90
     * and 270 give false.
     */
    public static final boolean isRotationAligned(int rotation) {
        return (rotation % 180) == 0;
    }

    /**
     * Moves the event from raw screen coordinates into the view's coordinates by subtracting the
     * view's screen location, then dispatches it. The event is changed in place, so raw (300, 500)
     * on a view at (100, 200) becomes (200, 300).
     */
    public static final boolean dispatchTouchWithOffset(View $this$dispatchTouchWithOffset, MotionEvent event) {
        int dstX = 0;
        int dstY = 0;

        int[] location = new int[2];
        $this$dispatchTouchWithOffset.getLocationOnScreen(location);
        dstX = location[0];
        dstY = location[1];

        event.setLocation(event.getRawX() - dstX, event.getRawY() - dstY);
        return $this$dispatchTouchWithOffset.dispatchTouchEvent(event);
    }

    /**
     * True only when the error has a cause and its message contains "getsockname failed" with
     * matching case; a null message gives false.
     */
    public static final boolean isSocketNameFailure(AssertionError assertionerror) {
        if (assertionerror.getCause() == null)
            return false;
        String s = assertionerror.getMessage();
        return s != null ?
                StringsKt.contains(s, "getsockname failed", false) : false;
    }

    /**
     * Any positive x or y offset in previousSize counts as a change by itself. With offsets of 0,
     * the result is true only when the new width or height differs from the previous one.
     */
    public static final boolean isPositionChanged(IntPair2 newSize, ViewInsets previousSize) {
        return previousSize.x > 0 || previousSize.y > 0 ||
                ((newSize.first != previousSize.width) || (newSize.second != previousSize.height));
    }

    /**
     * Rejects a null source, then wraps it in a BufferedSourceImpl.
     */
    public static final BufferedSource buffered(StreamSource $this$buffer) {
        Intrinsics.checkNotNullParameter($this$buffer, "$this$buffer");
        return new BufferedSourceImpl($this$buffer);
    }

    /**
     * One SocketAsyncTimeout is passed into the InputStreamSource and also wraps it, so the same
     * timeout governs each read; getInputStream can throw IOException.
     */
    public static final StreamSource socketSource(Socket socket) throws IOException {
        Intrinsics.checkNotNullParameter(socket, "$this$source");
        SocketAsyncTimeout asyncTimeout = new SocketAsyncTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream()");
        InputStreamSource inputStreamSource = new InputStreamSource(inputStream, asyncTimeout);

        return new AsyncTimeoutSource(asyncTimeout, inputStreamSource);
    }

    /**
     * The outer TimeoutSink wraps the stream sink with the same SocketAsyncTimeout that the inner
     * sink was given.
     */
    public static final RawSink socketSink(Socket socket) throws IOException {
        Intrinsics.checkNotNullParameter(socket, "$this$sink");
        SocketAsyncTimeout asyncTimeout = new SocketAsyncTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream()");
        TimeoutSink outputStreamSink = new TimeoutSink(outputStream, asyncTimeout);

        return new TimeoutSink(asyncTimeout, outputStreamSink);
    }

    /**
     * The first byte gates the work: bit 0x40 must be set, and its low five bits count three-byte
     * entries. For example, 0x43 gives 3 entries and a ccCount of 9 bytes. When bit 0x40 is clear,
     * the method reads only that byte and writes nothing.
     */
    public static void readSeiPayload(long pesTimeUsInt, ParsableByteArray seiPayload, TrackOutput[] outputs) {
        int byteSize = seiPayload.readUnsignedByte();
        int user_data_type_code = byteSize & 0x40;
        boolean processCaptionData;
        if (user_data_type_code != 0) {
            processCaptionData = true;
        } else {
            processCaptionData = false;
        }
        if (processCaptionData) {
            seiPayload.skipBytes(1);
            int ccCount = (byteSize & 0x1F) * 3;
            // The position is saved after one more byte is skipped, so every output reads the same
            // bytes.
            int currentPosition = seiPayload.position;
            for (TrackOutput output : outputs) {
                seiPayload.setPosition(currentPosition);
                output.writeFormat(seiPayload, ccCount);

                // Each output writes one sample at pesTimeUsInt with the arguments 1, ccCount, 0
                // and null.
                output.outputSample(pesTimeUsInt, 1, ccCount, 0, null);
            }
        }
    }

    // Reads a 33-bit timestamp from the section at the given position, or returns the unset value.
    public static long parseScteTimestamp(ParsableByteArray userData, int initialDelay, int payloadUnitStartIndicator) {
        // Each rejection below returns the same sentinel, Long.MIN_VALUE + 1, and leaves the
        // position wherever the reads stopped.
        userData.setPosition(initialDelay);
        if (userData.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int sectionData = userData.readInt();
        // The section is rejected when bit 0x800000 of the first four bytes is set.
        int sectionSyntaxIndicator = sectionData & 0x800000;
        if (sectionSyntaxIndicator != 0) {
            return -9223372036854775807L;
        }
        // Bits 8 through 20 form a 13-bit field (mask 0x1FFF00 shifted down by 8) that must equal
        // payloadUnitStartIndicator.
        int sectionTableId = sectionData & 0x1FFF00;
        if (sectionTableId >> 8 != payloadUnitStartIndicator) {
            return -9223372036854775807L;
        }

        boolean lastSectionNumberUnitStart = (sectionData & 0x20) != 0;
        if (!lastSectionNumberUnitStart) {
            return -9223372036854775807L;
        }
        int protocolVersion = userData.readUnsignedByte();
        // The first byte after the int must be at least 7, and at least 7 more bytes must remain.
        if (protocolVersion < 7 || userData.bytesLeft() < 7) {
            return -9223372036854775807L;
        }
        int protocolVer = userData.readUnsignedByte();
        // This passes only when bit 0x10 is set.
        if ((protocolVer & 0x10) != 16) {
            return -9223372036854775807L;
        }
        // Six bytes are copied and consumed, but only the first five contribute to the result.
        byte[] data = new byte[6];
        System.arraycopy((byte[]) userData.data, userData.position, data, 0, 6);
        userData.position += 6;
        // Packs 33 bits: all of the first four bytes, then the top bit of the fifth. If all five
        // bytes are 0xFF, the result is 8589934591, which is 2^33 - 1.
        return (data[0] & 0xFFL) << 25 | (data[1] & 0xFFL) << 17 | (data[2] & 0xFFL) << 9 | (data[3] & 0xFFL) << 1 | (data[4] & 0xFFL) >> 7;
    }

    /**
     * Ordinal 0 gives SynchronizedLazy, 1 gives SafeLazy and 2 gives UnsafeLazy. Anything else
     * throws. Reordering LazyThreadSafetyMode changes which holder each mode gets.
     */
    public static final <T> ValueHolder4<T> lazyOf(LazyThreadSafetyMode mode, ValueSupplier4<? extends T> initializer) {
        int ordinal = mode.ordinal();
        ValueHolder4<T> holder;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                holder = new UnsafeLazy<>(initializer);
            } else {
                holder = new SafeLazy<>(initializer);
            }
        } else {
            holder = new SynchronizedLazy<>(initializer, null);
        }
        return holder;
    }

    /**
     * Always uses SynchronizedLazy, the same holder that lazyOf gives for ordinal 0.
     */
    public static final <T> ValueHolder4<T> lazy(ValueSupplier4<? extends T> initializer) {
        return new SynchronizedLazy<>(initializer, null);
    }

    /**
     * The name most holders call lazy by.
     */
    public static final <T> ValueHolder4<T> createDefault(ValueSupplier4<? extends T> initializer) {
        return lazy(initializer);
    }

    /** lazy under the name LensesComponentFactory.kt calls it by (as LazyFactory.create). */
    public static <T> ValueHolder4<T> create(ValueSupplier4<? extends T> initializer) {
        return lazy(initializer);
    }

    public static void parseSeiMessages(long timeUs, ParsableByteArray seiPayload, TrackOutput[] outputs) {
        while (true) {
            // The loop ends when at most one byte remains. A malformed message sends the position
            // to the limit, which also ends the loop.
            if (seiPayload.bytesLeft() <= 1) {
                return;
            }
            // Parse the payload type.
            int payloadType;
            payloadType = 0;
            int b;
            // Type and size each sum bytes while the byte read is 255, so 255, 255, 4 gives 514.
            // Running out of bytes in the middle sets the value to -1.
            do {
                if (seiPayload.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                b = seiPayload.readUnsignedByte();
                payloadType += b;
            } while (b == 255);

            // Parse the payload size.
            int payloadSize = 0;
            do {
                if (seiPayload.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                b = seiPayload.readUnsignedByte();
                payloadSize += b;
            } while (b == 255);

            // Process the payload.
            int nextPayloadIndex = seiPayload.position + payloadSize;
            if (payloadSize == -1 || payloadSize > seiPayload.bytesLeft()) {
                Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.");
                nextPayloadIndex = seiPayload.limit;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = seiPayload.readUnsignedByte();
                int counterTypeConst = seiPayload.readUnsignedShort();
                int counterType = counterTypeConst == 49 ? seiPayload.readInt() : 0;
                int numberOfReserved = seiPayload.readUnsignedByte();
                if (counterTypeConst == 47) {
                    seiPayload.skipBytes(1);
                }

                // CaptionFrame.
                boolean captionFrame = countryCode == 181
                        && (counterTypeConst == 49 || counterTypeConst == 47)
                        && numberOfReserved == 3;
                // When counterTypeConst is 49, the four-byte counterType must also match,
                // otherwise the frame is dropped.
                if (counterTypeConst == 49) {
                    captionFrame &= counterType == 1195456820; // 'GA94'
                }
                if (captionFrame) {
                    readSeiPayload(timeUs, seiPayload, outputs);
                }
            }
            // Jumps to the precomputed index whatever the branch consumed, so payloads that are
            // skipped or only partly read are passed over cleanly.
            seiPayload.setPosition(nextPayloadIndex);
        }
    }

    public static void setOptionalInteger(MediaFormat format, String key, int value) {
        // -1 means the value is absent, so the key is left off the format.
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    public static void setCodecSpecificData(MediaFormat format, List<byte[]> csdBuffers) {
        for (int i = 0; i < csdBuffers.size(); i++) {
            byte[] bufferToWrap = csdBuffers.get(i);
            // Each key is built from "csd-" and the list index by z_2.a. ByteBuffer.wrap shares
            // the array, so later changes to the byte array show through.
            format.setByteBuffer(androidx.appcompat.widget.z_2.a("csd-", i), ByteBuffer.wrap(bufferToWrap));
        }
    }

    /**
     * With no cause, a failure from close propagates. With a cause, a failure from close is added
     * to cause as suppressed (unless it is cause itself) and is not thrown. The outer catch sends
     * any throwable through rethrow, so checked exceptions escape without a throws clause.
     */
    public static final void closeWithSuppressed(AutoCloseable $this$closeWithSuppressed, Throwable cause) {
        try {
            if (cause == null) {
                $this$closeWithSuppressed.close();
            } else {
                try {
                    $this$closeWithSuppressed.close();
                } catch (Throwable closeException) {
                    if (cause != closeException) {
                        kotlin.ExceptionsKt.addSuppressed(cause, closeException);
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * closeWithSuppressed under the name the file readers call it by.
     */
    public static final void closeQuietly(AutoCloseable $this$closeQuietly, Throwable cause) {
        closeWithSuppressed($this$closeQuietly, cause);
    }

    public static void checkArgument(boolean expression, String errorMessageTemplate, Object errorMessageArg) {
        if (!expression) {
            // The message is formatted only when the check fails; lenientFormat tolerates a
            // template that does not match the argument.
            throw new IllegalArgumentException(Strings.lenientFormat(errorMessageTemplate, errorMessageArg));
        }
    }

    /**
     * Accepts 2 through 36 inclusive; 37 throws, and the message includes the range.
     */
    public static final int checkRadix(int radix) {
        if (2 > radix || 36 < radix) {
            throw new IllegalArgumentException(DnMessages.of("radix ", radix, " was not in valid range ")
                    .append(new IntRange(2, 36)).toString());
        }
        return radix;
    }

    // Scales the alpha channel of an ARGB color by the given 0-255 factor.
    public static int multiplyAlpha(int color, int alpha) {
        // These two early returns keep the color unchanged for 255 and clear its alpha for 0.
        if (alpha == 255) {
            return color;
        }
        if (alpha == 0) {
            return color & 0xffffff;
        }
        // Adding alpha >> 7 raises factors of 128 and above by one, so shifting right by 8
        // approximates division by 255. For example, source alpha 255 with factor 128 gives 255 *
        // 129 = 32895, which shifts down to 128.
        return color & 0xffffff | (color >>> 24) * (alpha + (alpha >> 7)) >> 8 << 24;
    }

    /**
     * Exact equality wins first. With ignoreCase set, the chars are compared upper-cased, then
     * lower-cased after upper-casing, so 'a' and 'A' match only when ignoreCase is true.
     */
    public static final boolean charsEqual(char $this$equals, char b, boolean ignoreCase) {
        return $this$equals == b ? true : (
                (!ignoreCase) ? false : (
                        Character.toUpperCase($this$equals) == Character.toUpperCase(b) ? true : (
                                (Character.toLowerCase(Character.toUpperCase($this$equals)) == Character.toLowerCase(Character.toUpperCase(b))) == true ? true : false
                        )
                )
        );
    }

    public static final boolean isWhitespace(char c) {
        // isSpaceChar adds separators that isWhitespace rejects; for example, the no-break space
        // U+00A0 returns true.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Resolves the ReleaseChannel provider and its value, failing if either is null, then returns
     * false whatever the channel is.
     */
    public static boolean isEnabled() {
        Provider<ReleaseChannel> supplier = ReleaseChannel.instance;
        Intrinsics.checkNotNull(supplier);
        Object value = supplier.get();
        Intrinsics.checkNotNullExpressionValue(value, "sLazyInstance!!.get()");
        ReleaseChannel channel = (ReleaseChannel) value;
        return false;
    }

    public static az1 createDefaultSink() {
        // A non-null initError makes this fall back to AtomicCounter(1); otherwise a
        // LongAdderCounter is returned.
        if (!(LongAdderCounter.initError == null)) {
            return new AtomicCounter(1);
        } else {
            return new LongAdderCounter();
        }
    }

    public static ObservableSettings createWith(ServiceProvider serviceProviderInterface, ValueOptions replaceData, int flags) {
        // Only bit 0 of flags is read: flags 3 passes EmptyHolder5.INSTANCE to createSession, and
        // flags 2 passes null.
        return serviceProviderInterface.createSession((flags & 1) != 0 ? EmptyHolder5.INSTANCE : null);
    }

    public static final <T, U> Observable<kotlin.Pair<T, U>> mapToIndexed(Observable<T> $this$mapToIndexed, Subscribable2<U> other) {
        // Combines with other into kotlin.Pair values made by PairFactory2.
        return new CombineLatestOperator<>($this$mapToIndexed, PairFactory2.INSTANCE, other);
    }

    /**
     * Both arguments are checked for null only. The result is a single UnitValue mapped through
     * Functions.TO_BOOLEAN, whatever the lens is.
     */
    public static final Observable<Boolean> isEnabled(MarkerType debugAdditionalInfoSettingFlow, LensId lensId) {
        Intrinsics.checkNotNullParameter(debugAdditionalInfoSettingFlow, "<this>");
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        UnitValue value = UnitValue.INSTANCE;
        return new ScalarSingle<>(value).map(Functions.TO_BOOLEAN);
    }

    public static final ProtoTimestamp toTimestamp(long duration) {
        MessageBuilder3 _builder = ProtoTimestamp.newBuilder();
        // Splits milliseconds into seconds and nanoseconds, so 1234 gives 1 s and 234000000 ns.
        // Java division truncates toward zero, so -1500 gives -1 s and -500000000 ns.
        long seconds_ = duration / 1000L;
        // ensureMutable is called before each setter writes to the builder's instance.
        _builder.ensureMutable();
        ProtoTimestamp.setSeconds((ProtoTimestamp)_builder.instance, seconds_);

        int nanos_ = (int)((duration % 1000L) * 1000000L);
        _builder.ensureMutable();
        ProtoTimestamp.setNanos((ProtoTimestamp)_builder.instance, nanos_);

        return (ProtoTimestamp)_builder.build();
    }

    public static final long toMillis(ProtoTimestamp $this$toMillis) {
        // Inverts toTimestamp, so 1 s and 234000000 ns give 1234. Nanoseconds below one
        // millisecond are dropped.
        long secondsMillis = $this$toMillis.getSeconds() * 1000L;
        return $this$toMillis.getNanos() / 1000000L + secondsMillis;
    }

    public static final ScreenZoneInfo toZoneInfo(ScreenZone $this$toZoneInfo) {
        // Every zone gets the same fixed values: true, -1, -1, 1 and 1.
        return new ScreenZoneInfo($this$toZoneInfo, true, -1.0F, -1.0F, 1.0F, 1.0F);
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown without a throws clause. It never
     * returns, so callers write throw rethrow(...) to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T)e;
    }

    /**
     * Wraps the sink in a SinkProtoWriter.
     */
    public static final ProtoWriter2 wrapSink(RawSink $this$wrapSink) {
        return new SinkProtoWriter($this$wrapSink);
    }

    public static String urlWithQuery(UrlComponents $this$get) {
        String baseUrl = $this$get.getBase();

        String query;
        // A null query returns the base unchanged. Otherwise they are joined with "?", so base
        // /path and query x=1 give /path?x=1.
        if ((query = $this$get.getQuery()) == null)
            return baseUrl;

        return ((String)baseUrl) + "?" + query;
    }

    public static final String toFlagString(MediaCodec.BufferInfo $this$toFlagString) {
        Intrinsics.checkNotNullParameter($this$toFlagString, "<this>");
        // Builds a string with flags, size and presentation time, then passes the final value and
        // closing char to DnMessages.appendAndBuild.
        return DnMessages.appendAndBuild(new StringBuilder()
                .append("{flag:").append($this$toFlagString.flags).append(",size:").append($this$toFlagString.size).append(",time:")
                , $this$toFlagString.presentationTimeUs, (char)125);
    }

    public static final String toDebugString(MediaCodec.BufferInfo $this$toDebugString) {
        Intrinsics.checkNotNullParameter($this$toDebugString, "<this>");
        // Lists offset, size, timeUs and flags in that order, with flags appended last by
        // appendAndBuild.
        return DnMessages.appendAndBuild(new StringBuilder()
                .append("BufferInfo(offset=").append($this$toDebugString.offset).append(", size=")
                .append($this$toDebugString.size).append(", timeUs=").append($this$toDebugString.presentationTimeUs).append(", flags=")
                , $this$toDebugString.flags, ')');
    }

    public static <T> ValueProvider<T> makeSerializable(ValueProvider<T> provider) {
        // Providers that are already MemoizingSupplier or MemoizingSupplier2 come back as they
        // are. Serializable ones get MemoizingSupplier2, and all others get MemoizingSupplier.
        if ((provider instanceof MemoizingSupplier) || (provider instanceof MemoizingSupplier2))
            return provider;
        if (provider instanceof Serializable)
            return new MemoizingSupplier2<T>(provider);

        return new MemoizingSupplier<T>(provider);
    }

    public static final String readBytesAsString(ByteBuffer $this$readAsString, int bufSize, int position) {
        String res = null;
        // The read-only view has its own position, so the source buffer's position is not moved.
        ByteBuffer shared = $this$readAsString.asReadOnlyBuffer();
        ((Buffer) shared).position(position);
        try {
            byte[] buffer = new byte[bufSize];
            shared.get(buffer, 0, bufSize);

            // Arrays.toString gives a form like "[1, 2, 3]". Any failure, such as a bad position
            // or too few bytes, makes the method return null.
            res = Arrays.toString(buffer);
            Intrinsics.checkNotNullExpressionValue(res, "java.util.Arrays.toString(this)");
        } catch (Exception exception) {
            res = null;
        }

        return res;
    }
}
