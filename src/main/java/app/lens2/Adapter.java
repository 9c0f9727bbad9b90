/*
 * Wraps one object chosen at construction and works on it according to kind: a MediaCodec whose
 * calls are passed straight through (kind 20), a 3x3 row-major double matrix for the arithmetic
 * methods, a vertex-to-predecessors map walked by hasDescendant (kind 18), a one-shot InputStream
 * (kind 0), a Resources for reading raw resources (kind 13), and an AudioEffectProcessor whose
 * listener set subscribe feeds (kind 5). Every method casts target to the type it expects without
 * checking kind, so calling a method meant for another kind fails with ClassCastException. The
 * matrix methods read and write each other's double[9] in place, and next clears target, so the
 * state on each instance changes over its life.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLUtils;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import app.support.RxUtilsKt;

import com.looksery.sdk.ExperimentProvider;
import com.looksery.sdk.audio.AudioTrack;
import com.belrorix.camerakit.internal.po5;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.LinkClickListener;

// Its kinds 1-4, 6-8, 10-12, 14, 16-19, 21-27 and 29 were moved, with their constructors (the int constructor
// among them, which also builds kinds 4, 8, 18 and 25), their cases and the methods only they use
// (the gzip header reads, the disposable registry, the EGL calls, requestWithBody, logMuxerEvent,
// reportEvent and the interface methods onStart ... r, transform, getExperimentParameter), to
// AdapterCases.java (stays on build/excluded.txt): each needs classes found nowhere in the tree or
// still out (y43, cx2, Logger2, EventChannel, PlaybackEventSource, PlayerAudioTrack, LoadingSpinnerView,
// CompressedInput, o74, UiEventHub, n9_2, EglContextLock, CoreExperimentClock, r00, b0_2 ...).
// This file keeps kinds 0 (a stream handed out once), 9 (a file), 13 (a context's Resources), 15 and 28,
// and the 3x3 matrix and predecessor-map methods with the int constructor (back, for DagMachine's
// kind 18; kinds 4, 8 and 25 have their methods still in AdapterCases); so it implements
// only StreamSource2 and, for kind 5 (AudioEffectProcessor's timing listeners, back), r as
// ObservableOnSubscribe.subscribe (cx2 is ObservableEmitter, bh0 SafeSubscriber, EmitterHandle LensMenu).
// Kind 20 (the MediaCodec wrapper: CodecWrapper's methods and onResume's case 20) went back;
// its callers' CodecAdapter is this kind (AsyncCodec and SyncCodec construct it).
// Move a kind back with its constructor.

/**
 * Multi-purpose adapter: {@link #kind} selects the role and {@link #target} holds the wrapped object
 * (a codec, a 3x3 row-major matrix, a disposable registry, a gzip header reader, ...).
 */
public class Adapter implements StreamSource2, ObservableOnSubscribe, CodecWrapper {
    /**
     * Runtime type follows kind and is fixed by the constructor; next() is the only method here
     * that replaces it, setting it to null.
     */
    public Object target;
    /**
     * Read by the switches in subscribe, onResume and toString; kinds without a case there fall
     * through and do nothing, or fall back to Object.toString.
     */
    public int kind;

    /**
     * Adds element by element; outDst may be the same object as left or right, because each slot
     * is read before it is written.
     */
    public static void add(Adapter left, Adapter right, Adapter outDst) {
        double[] a = (double[]) left.target;
        double[] b = (double[]) right.target;
        double[] out = (double[]) outDst.target;
        out[0] = a[0] + b[0];
        out[1] = a[1] + b[1];
        out[2] = a[2] + b[2];
        out[3] = a[3] + b[3];
        out[4] = a[4] + b[4];
        out[5] = a[5] + b[5];
        out[6] = a[6] + b[6];
        out[7] = a[7] + b[7];
        out[8] = a[8] + b[8];
    }

    /**
     * Multiplies the row-major matrix by the column vector (x, y, z); the input components are
     * copied into locals first, so inVec and outVec may be the same object. Example: rows (1,0,0),
     * (0,2,0), (0,0,3) turn (1,1,1) into (1,2,3).
     */
    public static void multiplyVector(Adapter adapter, Vector3 inVec, Vector3 outVec) {
        double[] m = (double[]) adapter.target;
        double x = inVec.x;
        double y = inVec.y;
        double z = inVec.z;
        double outY = (m[5] * z) + ((m[4] * y) + (m[3] * x));
        double outZ = (m[8] * z) + ((m[7] * y) + (m[6] * x));
        outVec.x = (m[2] * z) + ((m[1] * y) + (m[0] * x));
        outVec.y = outY;
        outVec.z = outZ;
    }

    /**
     * Entry (r, c) of the product is the sum over k of a[r*3+k] * b[k*3+c]. All nine values are
     * computed as arguments before setValues writes any of them, so outDst may alias left or
     * right. Example: a equal to 2 times identity doubles every entry of b.
     */
    public static void multiply(Adapter left, Adapter right, Adapter outDst) {
        double[] a = (double[]) left.target;
        double[] b = (double[]) right.target;
        outDst.setValues(
            (a[2] * b[6]) + ((a[1] * b[3]) + (a[0] * b[0])),
            (a[2] * b[7]) + ((a[1] * b[4]) + (a[0] * b[1])),
            (a[2] * b[8]) + ((a[1] * b[5]) + (a[0] * b[2])),
            (a[5] * b[6]) + ((a[4] * b[3]) + (a[3] * b[0])),
            (a[5] * b[7]) + ((a[4] * b[4]) + (a[3] * b[1])),
            (a[5] * b[8]) + ((a[4] * b[5]) + (a[3] * b[2])),
            (a[8] * b[6]) + ((a[7] * b[3]) + (a[6] * b[0])),
            (a[8] * b[7]) + ((a[7] * b[4]) + (a[6] * b[1])),
            (a[8] * b[8]) + ((a[7] * b[5]) + (a[6] * b[2]))
        );
    }

    /**
     * The stream is handed out by next(); this adapter does not close it.
     */
    public Adapter(InputStream inputStream) {
        this.kind = 0;
        this.target = inputStream;
    }

    /**
     * Used only by subscribe's kind 5 case, which registers listener handles on this processor.
     */
    public Adapter(AudioEffectProcessor AudioEffectProcessor) {
        this.kind = 5;
        this.target = AudioEffectProcessor;
    }

    /**
     * None of the methods below cast target to UUID.
     */
    public Adapter(UUID uuid) {
        this.kind = 28;
        this.target = uuid;
    }

    /**
     * Keeps the context's Resources rather than the context; readRawResource reads from it.
     */
    public Adapter(Context context) {
        this.kind = 13;
        this.target = context.getResources();
    }

    /**
     * A null file is rejected at once with a message instead of failing later on a cast or a file
     * call.
     */
    public Adapter(File file) {
        this.kind = 9;
        if (file != null) {
            this.target = file;
            return;
        }
        throw new NullPointerException("file == null");
    }

    /**
     * Every CodecWrapper override below casts target to MediaCodec, so only this constructor makes
     * them usable.
     */
    public Adapter(MediaCodec mediaCodec) {
        this.kind = 20;
        this.target = mediaCodec;
    }

    /**
     * None of the methods below cast target to ResourceLoader.
     */
    public Adapter(ResourceLoader ResourceLoader) {
        this.kind = 15;
        this.target = ResourceLoader;
    }

    /**
     * kind keeps whatever number is passed, and the target is picked from it.
     */
    public Adapter(int i) {
        this.kind = i;
        // 8 gives a ConcurrentHashMap, 18 an empty LinkedHashMap used as the predecessor map, 25
        // the CodecUtils default built with the "EGL14Wrapper" tag, and any other value, for
        // example 3, a zeroed 9-slot matrix, which is not the identity until setScalar(1) or
        // setValues is called.
        this.target = i != 8 ? i != 18 ? i != 25 ? new double[9] : CodecUtils.defaultInstance(MediaEngineModule.INSTANCE.forTag("EGL14Wrapper"), null, 2) : new LinkedHashMap() : new ConcurrentHashMap();
        if (this.kind == 25) {
            new ThreadLocal();
        }
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        // Only kind 5 does anything; every other kind returns without emitting, completing or
        // failing the emitter.
        switch (this.kind) {
            case 5: {
                LensMenu create3 = LensMenuFactory.create(observableEmitter, "emitter");
                SafeSubscriber safeSubscriber = (SafeSubscriber) observableEmitter;
                // The handle is bound to the subscriber before it joins the processor's listeners,
                // and nothing is registered once the subscriber is disposed.
                if (!safeSubscriber.isDisposed()) {
                    DisposableBinder.bind(new RemoveTask((AudioEffectProcessor) this.target, create3), safeSubscriber);
                    ((AudioEffectProcessor) this.target).listeners.add(create3);
                }
                // Disposal is checked again, so a subscriber disposed after registration receives
                // no handle.
                if (!safeSubscriber.isDisposed()) {
                    safeSubscriber.onNext(create3);
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        // Kind 20 ends the codec's input stream, which MediaCodec allows only for surface input.
        // All other kinds hide the spinner (that default branch is in AdapterCases.java).
        switch (this.kind) {
            case 20:
                ((MediaCodec) this.target).signalEndOfInputStream();
                return;
        }
    }

    @Override
    public void setCallback2(MediaCodecCallback callback, Handler handler) {
        // A null handler throws NullPointerException before the codec is touched; the codec's
        // callbacks then run on that handler's thread.
        Intrinsics.checkNotNullParameter(handler, "handler");
        // Bridges the app's callback type to MediaCodec.Callback; MediaCodec expects setCallback
        // before configure for asynchronous use.
        MediaCodecCallbackAdapter bridge = new MediaCodecCallbackAdapter(callback);
        ((MediaCodec) this.target).setCallback(bridge, handler);
    }

    /**
     * After release the codec cannot be used again; further delegated calls throw
     * IllegalStateException.
     */
    @Override
    public void release() {
        ((MediaCodec) this.target).release();
    }

    /**
     * Flushing invalidates every buffer index dequeued earlier, so callers must drop any they
     * still hold.
     */
    @Override
    public void flush() {
        ((MediaCodec) this.target).flush();
    }

    @Override
    public void configure2(MediaFormat mediaFormat, Surface surface, MediaCrypto mediaCrypto, int flags) {
        ((MediaCodec) this.target).configure(mediaFormat, surface, mediaCrypto, flags);
    }

    @Override
    public void queueInputBuffer2(int index, int offset, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.target).queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    @Override
    public void start() {
        ((MediaCodec) this.target).start();
    }

    @Override
    public void stop() {
        ((MediaCodec) this.target).stop();
    }

    @Override
    public void releaseOutputBuffer2(int index, boolean render) {
        ((MediaCodec) this.target).releaseOutputBuffer(index, render);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) this.target).setOutputSurface(surface);
    }

    @Override
    public void setParameters2(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public int dequeueOutputBuffer2(MediaCodec.BufferInfo bufferInfo, long timeoutUs) {
        // A null info throws NullPointerException naming "info", not the Java parameter name.
        Intrinsics.checkNotNullParameter(bufferInfo, "info");
        // Returns a buffer index, or a negative MediaCodec info constant such as try-again-later
        // when nothing is ready within timeoutUs.
        return ((MediaCodec) this.target).dequeueOutputBuffer(bufferInfo, timeoutUs);
    }

    @Override
    public int indexOfTime(long timeoutUs) {
        // Dequeues an input buffer: timeoutUs of 0 returns at once, a negative value waits without
        // limit, and -1 is returned when no buffer frees up in time.
        return ((MediaCodec) this.target).dequeueInputBuffer(timeoutUs);
    }

    @Override
    public ByteBuffer[] getOutputBuffers2() {
        ByteBuffer[] outputBuffers = ((MediaCodec) this.target).getOutputBuffers();
        // Throws NullPointerException if the codec returns null instead of passing null on to
        // Kotlin callers.
        Intrinsics.checkNotNullExpressionValue(outputBuffers, "mediaCodec.outputBuffers");
        return outputBuffers;
    }

    @Override
    public ByteBuffer[] getInputBuffers2() {
        ByteBuffer[] inputBuffers = ((MediaCodec) this.target).getInputBuffers();
        Intrinsics.checkNotNullExpressionValue(inputBuffers, "mediaCodec.inputBuffers");
        return inputBuffers;
    }

    @Override
    public ByteBuffer getOutputBuffer2(int i) {
        return ((MediaCodec) this.target).getOutputBuffer(i);
    }

    @Override
    public ByteBuffer getInputBuffer2(int i) {
        return ((MediaCodec) this.target).getInputBuffer(i);
    }

    @Override
    public Surface getInputSurface() {
        // Creates a new Surface on each call; MediaCodec permits this only after configure and
        // before start.
        Surface createInputSurface = ((MediaCodec) this.target).createInputSurface();
        Intrinsics.checkNotNullExpressionValue(createInputSurface, "mediaCodec.createInputSurface()");
        return createInputSurface;
    }

    @Override
    public MediaFormat getOutputFormat2() {
        MediaFormat outputFormat = ((MediaCodec) this.target).getOutputFormat();
        Intrinsics.checkNotNullExpressionValue(outputFormat, "mediaCodec.outputFormat");
        return outputFormat;
    }

    @Override
    public String getName2() {
        String name = ((MediaCodec) this.target).getName();
        Intrinsics.checkNotNullExpressionValue(name, "mediaCodec.name");
        return name;
    }

    // Hands out the wrapped stream once.
    @Override
    public InputStream next() {
        // Clearing target makes the stream available once: a second call returns null, and the
        // caller owns closing what it gets.
        InputStream inputStream = (InputStream) this.target;
        this.target = null;
        return inputStream;
    }

    public String readRawResource(int i) throws IOException {
        InputStream openRawResource = ((Resources) this.target).openRawResource(i);
        try {
            // Sizes the buffer from available() at open time, so at most that many bytes are read;
            // with 0 the result is an empty string.
            byte[] bytes = new byte[openRawResource.available()];
            int read = 0;
            while (read < bytes.length) {
                // Reads until the buffer is full or the stream ends; example: 12 available read as
                // 8 then 4 leaves read at 12, while an end after 5 bytes decodes just those 5.
                int n = openRawResource.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String str = new String(bytes, 0, read, kotlin.text.Charsets.UTF_8);
            return str;
        } finally {
            // A close failure is caught here, so it neither propagates nor replaces the string
            // returned from the try block.
            try {
                openRawResource.close();
            } catch (IOException e) {
                String.format("Failed to close input stream for resource: %d %s", new Object[]{Integer.valueOf(i), e.getMessage()});
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder;
        switch (this.kind) {
            // Kind 18 prints its predecessor map; every other kind uses Object's default text.
            case 18:
                stringBuilder = new StringBuilder();
                stringBuilder.append("vertexPredecessorMap = ");
                stringBuilder.append((LinkedHashMap) this.target);
                return stringBuilder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Row-major: row i, column i2 maps to slot i*3 + i2, so (1, 2) is slot 5. No per-row bounds
     * check, so (0, 3) lands on (1, 0).
     */
    public void setAt(int i, int i2, double d) {
        ((double[]) this.target)[(i * 3) + i2] = d;
    }

    public double get4(int i, int i2) {
        return ((double[]) this.target)[(i * 3) + i2];
    }

    /**
     * Arguments fill the matrix row by row: a, b, c form the first row.
     */
    public void setValues(double a, double b, double c,
                          double d, double e, double f,
                          double g, double h, double i) {
        double[] values = (double[]) this.target;
        values[0] = a;
        values[1] = b;
        values[2] = c;
        values[3] = d;
        values[4] = e;
        values[5] = f;
        values[6] = g;
        values[7] = h;
        values[8] = i;
    }

    /**
     * Sets only the three diagonal slots; off-diagonal values stay, so the result equals d times
     * identity only if they were already zero.
     */
    public void setScalar(double d) {
        double[] values = (double[]) this.target;
        values[8] = d;
        values[4] = d;
        values[0] = d;
    }

    /**
     * Writes column i, for example i = 1 fills slots 1, 4 and 7.
     */
    public void setColumn(int i, Vector3 vector3) {
        double[] values = (double[]) this.target;
        values[i] = vector3.x;
        values[i + 3] = vector3.y;
        values[i + 6] = vector3.z;
    }

    public void copyFrom(Adapter adapter) {
        double[] source = (double[]) adapter.target;
        double[] values = (double[]) this.target;
        values[0] = source[0];
        values[1] = source[1];
        values[2] = source[2];
        values[3] = source[3];
        values[4] = source[4];
        values[5] = source[5];
        values[6] = source[6];
        values[7] = source[7];
        values[8] = source[8];
    }

    public boolean invertInto(Adapter adapter) {
        // Determinant by cofactor expansion along the first row; only an exact zero is rejected,
        // so nearly singular matrices still produce large values.
        double d = ((get4(2, 2) * get4(1, 1)) - (get4(1, 2) * get4(2, 1))) * get4(0, 0)
            - ((get4(2, 2) * get4(1, 0)) - (get4(2, 0) * get4(1, 2))) * get4(0, 1);
        d = ((get4(2, 1) * get4(1, 0)) - (get4(2, 0) * get4(1, 1))) * get4(0, 2) + d;
        if (d == 0.0d) {
            // On failure the destination is left unchanged.
            return false;
        }
        d = 1.0d / d;
        double[] m = (double[]) this.target;
        // Adjugate times 1/det, computed fully before setValues writes, so adapter may be this.
        // Example: diagonal 2, 4, 5 gives det 40 and inverse diagonal 0.5, 0.25, 0.2.
        adapter.setValues(((m[4] * m[8]) - (m[7] * m[5])) * d, (-((m[1] * m[8]) - (m[2] * m[7]))) * d, ((m[1] * m[5]) - (m[2] * m[4])) * d, (-((m[3] * m[8]) - (m[5] * m[6]))) * d, ((m[0] * m[8]) - (m[2] * m[6])) * d, (-((m[0] * m[5]) - (m[3] * m[2]))) * d, ((m[3] * m[7]) - (m[6] * m[4])) * d, (-((m[0] * m[7]) - (m[6] * m[1]))) * d, ((m[0] * m[4]) - (m[3] * m[1])) * d);
        return true;
    }

    public void transposeInto(Adapter adapter) {
        double[] values = (double[]) this.target;
        // Slots 2, 1 and 5 are saved first because the writes below overwrite them when adapter is
        // this, which makes in-place transposition work.
        double d = values[2];
        double d2 = values[1];
        double d3 = values[5];
        double[] out = (double[]) adapter.target;
        out[0] = values[0];
        out[1] = values[3];
        out[2] = values[6];
        out[3] = d2;
        out[4] = values[4];
        out[5] = values[7];
        out[6] = d;
        out[7] = d3;
        out[8] = values[8];
    }

    /**
     * Subtracts in place: this becomes this minus adapter, slot by slot.
     */
    public void subtract(Adapter adapter) {
        double[] values = (double[]) this.target;
        double d = values[0];
        double[] other = (double[]) adapter.target;
        values[0] = d - other[0];
        values[1] = values[1] - other[1];
        values[2] = values[2] - other[2];
        values[3] = values[3] - other[3];
        values[4] = values[4] - other[4];
        values[5] = values[5] - other[5];
        values[6] = values[6] - other[6];
        values[7] = values[7] - other[7];
        values[8] = values[8] - other[8];
    }

    // Walks the predecessor map from vertex and reports whether node is reached.
    public boolean hasDescendant(Object node, Object vertex) {
        // The map sends a vertex to its set of predecessors; a vertex with no entry yields false.
        // Example: with c to {b} and b to {a}, hasDescendant(a, c) checks b, recurses into b,
        // finds a and returns true.
        Iterable predecessors = (Set) ((LinkedHashMap) this.target).get(vertex);
        if (predecessors != null) {
            for (Object predecessor : predecessors) {
                // Null predecessors are skipped; nothing records visited vertices, so the map must
                // be acyclic for the recursion to end.
                if (predecessor != null) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(predecessor, node)) {
                        return true;
                    }
                    if (hasDescendant(node, predecessor)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
