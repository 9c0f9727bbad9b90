/*
 * An object whose int kind picks one of several roles and whose Object target holds the wrapped
 * object, cast back to the type each role needs. Besides the kind-switched interface methods it
 * carries helpers that owners call directly. These are byte reads over a buffered compressed input
 * that feed a checksum and a consumed-byte count, and a registry mapping string keys to sets of
 * disposables. It also has EGL calls serialized under shared locks and checked for errors. Its
 * subscribe cases register a fresh emitter handle on the target and tie a removal step to that
 * emitter. A method used on an adapter of the wrong kind fails with ClassCastException when it
 * casts target.
 */
package app.lens2;

// Moved out of Adapter.java (stays on build/excluded.txt): its kinds 1-4, 6-8, 10-12, 14, 16-19, 21-27 and 29 with
// their constructors (the int constructor, which also builds kinds 4, 8, 18 and 25, and toString's case 18
// went back to Adapter.java), the interface
// methods (onStart, onComplete, onPause, onResume, onRelease, setZoom, the PlaybackListener callbacks,
// transform, subscribe (r), getExperimentParameter) and the methods only moved kinds use (the gzip header reads of
// kind 11, the disposable registry of kind 8, the EGL calls of kind 25, requestWithBody, logMuxerEvent,
// reportEvent). They need classes found nowhere in the tree (Logger2, EventChannel,
// PlaybackEventSource, PlayerAudioTrack, AudioPlayer, LoadingSpinnerView, CompressedInput, o74, fp1,
// UiEventHub, n9_2, r00, b0_2, y8_2, EventReporter, EglContextLock, CoreExperimentClock,
// ExperimentKey, EmitterHandle, LensMenuFactory, RemoveTask, DeferredRemoval, SetMath ...), methods
// FlowUtilsKt lacks (checkParameterNotNull, concat, checkValueNotNull) or po5(String, int). transform
// overrides no method of IoFunction (apply2). The 3x3 matrix methods and hasDescendant compile and
// stay in Adapter.java. Kind 5 (AudioEffectProcessor's timing listeners: its constructor and r's case, r read as
// ObservableOnSubscribe.subscribe) went back to Adapter.java. The original class header, fields and imports of the file are kept below as they
// were.

import kotlin.NoWhenBranchMatchedException;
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

import app.audio.PlayerAudioTrack;
import app.support.RxUtilsKt;

import com.looksery.sdk.ExperimentProvider;
import com.looksery.sdk.audio.AudioTrack;
import com.belrorix.camerakit.internal.po5;
import com.belrorix.ui.view.LoadingSpinnerView;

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

import unnamed.CloseListener;
import unnamed.LinkClickListener;
import unnamed.ScanListener;

/**
 * Multi-purpose adapter: {@link #kind} selects the role and {@link #target} holds the wrapped object
 * (a codec, a 3x3 row-major matrix, a disposable registry, a gzip header reader, ...).
 */
public class Adapter implements StreamSource2, ObservableOnSubscribe, IoFunction, ExperimentProvider, CameraControls, PlaybackListener {
    /**
     * Wrapped object, typed by kind. It is a CompressedInput for the byte readers, a
     * ConcurrentHashMap from key to disposable set for the registry, and a double array of nine
     * for kind 4's matrix resets. It is a LoadingSpinnerView for the spinner callbacks and a
     * BaseHolder3 for kind 17's transform.
     */
    public Object target;
    /**
     * Read by the switch in each interface method; a value with no case of its own falls to that
     * method's default branch.
     */
    public int kind;

    // Consumes bytes up to and including a zero byte; false if the input runs out first.
    public static boolean hasRemaining(Adapter adapter) {
        // Reads one byte per pass through readByte, so the checksum and count stay current, and
        // returns true right after consuming a zero byte. Before each read it returns false if
        // buffered bytes plus source-readable bytes are zero or fewer. Example: a, b, 0 consumes
        // all three and returns true; a, b with nothing after consumes both and returns false.
        do {
            CompressedInput input = (CompressedInput) adapter.target;
            if (input.limit - input.position + input.source.readableBytes <= 0) {
                return false;
            }
        } while (adapter.readByte() != 0);
        return true;
    }

    /**
     * Bytes still buffered locally, which is limit minus position, plus whatever the source
     * reports as readable.
     */
    public static int available(Adapter adapter) {
        CompressedInput input = (CompressedInput) adapter.target;
        return input.limit - input.position + input.source.readableBytes;
    }

    /**
     * Skipped bytes are read rather than jumped over so that each one still updates the checksum.
     * The local buffer is used first, up to count, and the rest comes from the source in chunks of
     * at most 512 bytes. Example: with 100 buffered and count 1200, it takes 100 from the buffer
     * and then 512, 512 and 76 from the source.
     */
    public static void skip(Adapter adapter, int count) {
        int min;
        int chunk;
        CompressedInput input = (CompressedInput) adapter.target;
        int buffered = input.limit - input.position;
        if (buffered > 0) {
            min = Math.min(buffered, count);
            CompressedInput input2 = (CompressedInput) adapter.target;
            input2.checksum.update(input2.buffer, input2.position, min);
            ((CompressedInput) adapter.target).position += min;
        } else {
            min = 0;
        }
        // rest is the part the buffer could not cover. bytesConsumed is raised by the full count
        // at the end, whichever part supplied the bytes.
        int rest = count - min;
        if (rest > 0) {
            byte[] scratch = new byte[512];
            for (int done = 0; done < rest; done += chunk) {
                chunk = Math.min(rest - done, scratch.length);
                ((CompressedInput) adapter.target).source.readInto(new ByteArrayWriter(0, scratch), chunk);
                ((CompressedInput) adapter.target).checksum.update(scratch, 0, chunk);
            }
        }
        ((CompressedInput) adapter.target).bytesConsumed += count;
    }

    public int readByte() {
        CompressedInput input = (CompressedInput) this.target;
        int limit = input.limit;
        int position = input.position;
        int value;
        // Takes the next buffered byte, masked to 0..255 and advancing position, when any is left;
        // otherwise it reads one unsigned byte from the source. Either way the byte goes into the
        // checksum and bytesConsumed.
        if (limit - position > 0) {
            value = input.buffer[position] & 0xff;
            position++;
            input.position = position;
        } else {
            value = input.source.readUnsignedByte();
        }
        ((CompressedInput) this.target).checksum.update(value);
        ((CompressedInput) this.target).bytesConsumed++;
        return value;
    }

    // Little-endian: low byte first.
    public int readUnsignedShort() {
        // Java evaluates the left operand first, so the first read gives the low byte. Example:
        // bytes 0x34 then 0x12 give 0x1234, which is 4660.
        return readByte() | readByte() << 8;
    }

    public static void disposeAll(Adapter adapter, ExtensionCallback selector, int mask) {
        // When mask bit 1 is set, the selector becomes one that accepts every key, so
        // disposeAll(x, null, 1) empties the whole registry. With the bit clear, the given
        // selector is used as it is.
        ExtensionCallback effective = (mask & 1) != 0 ? AlwaysTrueStringCheck.INSTANCE : selector;
        adapter.disposeMatching(effective);
    }

    public void disposeMatching(ExtensionCallback<? super String, Boolean> selector) {
        // The selector must be non-null. It is asked once per key in each of the two passes, so it
        // should answer the same way both times.
        FlowUtilsKt.checkParameterNotNull(selector, "selector");
        Set removed;
        // Finding and removing matching keys happens under this object's monitor, the same one
        // putDisposable holds. A concurrent put therefore cannot add to a key between its read and
        // its removal.
        synchronized (this) {
            FlowUtilsKt.concat("LOOK:", "DisposableManager#disposeResources");
            removed = new LinkedHashSet<>();
            Iterator iterator = ((ConcurrentHashMap) this.target).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                Set value = (Set) entry.getValue();
                if (selector.invoke(key).booleanValue()) {
                    removed.addAll(value);
                    iterator.remove();
                }
            }
        }
        // The second pass runs outside the lock. It re-tests each remaining key with the selector
        // and gathers every disposable still listed under a key that stays.
        Iterable entries = ((ConcurrentHashMap) this.target).entrySet();
        ArrayList kept = new ArrayList<>();
        for (Object o : entries) {
            Map.Entry entry = (Map.Entry) o;
            String key = (String) entry.getKey();
            if (!selector.invoke(key).booleanValue()) {
                kept.add(o);
            }
        }
        // Example: key a holds d1 and d2 and key b holds d2. Disposing a removes key a but
        // disposes only d1, because b still lists d2.
        ArrayList stillHeld = new ArrayList<>();
        for (Map.Entry entry : (ArrayList<Map.Entry>) kept) {
            Set value = (Set) entry.getValue();
            CollectionAdds.addAll(stillHeld, value);
        }
        // Only dispose what no remaining key still holds.
        Iterator iterator = SetMath.minus(removed, stillHeld).iterator();
        while (iterator.hasNext()) {
            ((Disposable) iterator.next()).c();
        }
    }

    /**
     * Each constructor sets kind and stores one target. The extra listener arguments in some
     * overloads only choose a distinct kind and are not stored.
     */
    public Adapter(EventChannel eventChannel) {
        this.kind = 6;
        this.target = eventChannel;
    }

    public Adapter(EventChannel eventChannel, LinkClickListener listener) {
        this.kind = 7;
        this.target = eventChannel;
    }

    public Adapter(PlaybackEventSource playbackEventSource) {
        this.kind = 1;
        this.target = playbackEventSource;
    }

    public Adapter(LensMarker8 LensMarker8) {
        this.kind = 3;
        this.target = LensMarker8;
    }

    public Adapter(Logger2 Logger2) {
        this.kind = 2;
        this.target = Logger2;
    }

    public Adapter(PlayerAudioTrack playerAudioTrack) {
        this.kind = 27;
        this.target = playerAudioTrack;
    }

    public Adapter(BaseHolder3 BaseHolder3) {
        this.kind = 17;
        this.target = BaseHolder3;
    }

    public Adapter(ListingProvider ListingProvider) {
        this.kind = 21;
        this.target = ListingProvider;
    }

    /**
     * The repository must be non-null; kind 22 reads its clock in getExperimentParameter.
     */
    public Adapter(ServiceProvider ServiceProvider) {
        this.kind = 22;
        FlowUtilsKt.checkParameterNotNull(ServiceProvider, "configurationRepository");
        this.target = ServiceProvider;
    }

    public Adapter(TrackingCallback TrackingCallback) {
        this.kind = 24;
        this.target = TrackingCallback;
    }

    public Adapter(com.belrorix.camerakit.internal.n9_2 component) {
        this.kind = 19;
        this.target = component;
    }

    public Adapter(LoadingSpinnerView LoadingSpinnerView) {
        this.kind = 26;
        this.target = LoadingSpinnerView;
    }

    public Adapter(o74 stream) {
        this.kind = 12;
        this.target = stream;
    }

    public Adapter(Logger2 Logger2, LinkClickListener listener) {
        this.kind = 10;
        this.target = Logger2;
    }

    public Adapter(Logger2 Logger2, ScanListener listener) {
        this.kind = 14;
        this.target = Logger2;
    }

    public Adapter(Logger2 Logger2, CloseListener listener) {
        this.kind = 16;
        this.target = Logger2;
    }

    public Adapter(Logger2 Logger2, LinkClickListener listener, LinkClickListener listener2) {
        this.kind = 23;
        this.target = Logger2;
    }

    public Adapter(UiEventHub hub) {
        this.kind = 29;
        this.target = hub;
    }

    /**
     * Kind 11 is the compressed-input reader that hasRemaining, available, skip, readByte and
     * readUnsignedShort expect. The second argument is not stored.
     */
    public Adapter(CompressedInput input, RxUtilsKt rxUtilsKt) {
        this.kind = 11;
        this.kind = 11;
        this.target = input;
    }

    /**
     * Each EGL call here is made while holding the shared EGL context lock and is then checked by
     * checkEglError, which throws on failure. A value that is returned is therefore always true.
     */
    public boolean destroySurface(EGLDisplay eGLDisplay, EGLSurface eGLSurface) {
        boolean eglDestroySurface;
        synchronized (EglContextLock.INSTANCE.lock()) {
            eglDestroySurface = EGL14.eglDestroySurface(eGLDisplay, eGLSurface);
        }
        checkEglError("eglDestroySurface", eglDestroySurface);
        return eglDestroySurface;
    }

    public void checkEglError(String str, boolean z) {
        try {
            int eglGetError = EGL14.eglGetError();
            // Throws unless EGL's error code is its success value and the call itself returned
            // true. The message names the command and EGL's string for the code.
            if (eglGetError != 12288 || !z) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Command: ");
                stringBuilder.append(str);
                stringBuilder.append(", EGL error: ");
                stringBuilder.append(GLUtils.getEGLErrorString(eglGetError));
                throw new po5(stringBuilder.toString(), eglGetError);
            }
        } catch (Throwable th) {
            // Rethrown unwrapped, so the caller sees the exception as created.
            throw rethrow(th);
        }
    }

    /**
     * Draw surface, read surface and context must be non-null.
     */
    public boolean makeCurrent(EGLDisplay eGLDisplay, EGLSurface eGLSurface, EGLSurface eGLSurface2, EGLContext eGLContext) {
        FlowUtilsKt.checkParameterNotNull(eGLSurface, "drawSurface");
        FlowUtilsKt.checkParameterNotNull(eGLSurface2, "readSurface");
        FlowUtilsKt.checkParameterNotNull(eGLContext, "eglContext");
        boolean eglMakeCurrent;
        // makeCurrent and swapBuffers both take Locks.LOCK inside the EGL context lock. Keeping
        // that nesting order everywhere the two locks are taken together avoids a lock-order
        // deadlock.
        synchronized (EglContextLock.INSTANCE.lock()) {
            synchronized (Locks.LOCK) {
                eglMakeCurrent = EGL14.eglMakeCurrent(eGLDisplay, eGLSurface, eGLSurface2, eGLContext);
            }
        }
        checkEglError("eglMakeCurrent", eglMakeCurrent);
        return eglMakeCurrent;
    }

    public boolean swapBuffers(EGLDisplay eGLDisplay, EGLSurface eGLSurface) {
        FlowUtilsKt.checkParameterNotNull(eGLDisplay, "eglDisplay");
        FlowUtilsKt.checkParameterNotNull(eGLSurface, "eglSurface");
        boolean eglSwapBuffers;
        synchronized (EglContextLock.INSTANCE.lock()) {
            synchronized (Locks.LOCK) {
                eglSwapBuffers = EGL14.eglSwapBuffers(eGLDisplay, eGLSurface);
            }
        }
        checkEglError("eglSwapBuffers", eglSwapBuffers);
        return eglSwapBuffers;
    }

    public boolean setPresentationTime(EGLDisplay eGLDisplay, EGLSurface eGLSurface, long j) {
        // The presentation timestamp is passed straight to EGLExt, which takes it in nanoseconds.
        boolean eglPresentationTime = EGLExt.eglPresentationTimeANDROID(eGLDisplay, eGLSurface, j);
        checkEglError("eglPresentationTimeANDROID", eglPresentationTime);
        return eglPresentationTime;
    }

    @Override
    public void onStart() {
        switch (this.kind) {
            case 4: {
                // Reset to the identity matrix.
                double[] values = (double[]) this.target;
                // Indices 0, 4 and 8 form the diagonal of the row-major 3x3 array, so those three
                // get 1.0 and the other six get 0.0.
                values[7] = 0.0;
                values[6] = 0.0;
                values[5] = 0.0;
                values[3] = 0.0;
                values[2] = 0.0;
                values[1] = 0.0;
                values[8] = 1.0;
                values[4] = 1.0;
                values[0] = 1.0;
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onMetadataUpdate(com.belrorix.camerakit.internal.StatusException loggerMetadata) {
        // Logs a warning under the tag given here with no arguments. The metadata passed in is not
        // read.
        Object[] objArr = new Object[0];
        com.belrorix.camerakit.internal.CameraLogger.INSTANCE.warn("ExoPlayerAudioTrack", objArr);
    }

    @Override
    public void onSeekProcessed(r00 timeline, Object obj, int i) {
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 4: {
                // Reset to the zero matrix.
                double[] values = (double[]) this.target;
                // All nine entries are zeroed, so a later multiply by this matrix yields zero.
                values[8] = 0.0;
                values[7] = 0.0;
                values[6] = 0.0;
                values[5] = 0.0;
                values[4] = 0.0;
                values[3] = 0.0;
                values[2] = 0.0;
                values[1] = 0.0;
                values[0] = 0.0;
                return;
            }
            // Kind 26 hides the spinner; 8 is View.GONE.
            case 26:
                ((LoadingSpinnerView) this.target).setVisibility(8);
                return;
            default:
                return;
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public Object transform(Object source) {
        switch (this.kind) {
            // Maps the stored previous result to the lens action it implies and emits it once.
            // NoActionResult emits nothing, and any other BaseHolder3 subtype throws
            // NoWhenBranchMatchedException. The source trigger is only null-checked. Example: a
            // ScanResult carrying data d yields a single ScanEvent(d).
            case 17: {
                FlowUtilsKt.checkParameterNotNull((Trigger) source, "source");
                BaseHolder3 prevResult = (BaseHolder3) this.target;
                FlowUtilsKt.checkValueNotNull(prevResult, "prevResult");
                EventStream stream = null;
                LensAction action;
                if (prevResult instanceof EmbeddedLinkResult) {
                    action = EmbeddedLinkTapped.INSTANCE;
                } else if (prevResult instanceof BackToAppResult) {
                    action = BackToAppTapped.INSTANCE;
                } else if (prevResult instanceof Identity) {
                    action = Close.INSTANCE;
                } else if (prevResult instanceof ScanResult) {
                    action = new ScanEvent(((ScanResult) prevResult).data);
                } else if (prevResult instanceof CallShoppingResult) {
                    action = CallShoppingLinkTapped.INSTANCE;
                } else {
                    if (!(prevResult instanceof NoActionResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    action = null;
                }
                if (action != null) {
                    stream = new SingleValueSource<>(action);
                }
                return stream == null ? EmptyStream.INSTANCE : stream;
            }
            default: {
                // Takes the pair's second element as the previous result. The repository is only
                // null-checked, then one item from SourceStream is flat-mapped through a new
                // kind-17 adapter built on that result, so the chosen action follows the first
                // item.
                kotlin.Pair pair2 = (kotlin.Pair) source;
                FlowUtilsKt.checkParameterNotNull(pair2, "$dstr$_u24__u24$prevResult");
                BaseHolder3 prevResult = (BaseHolder3) pair2.getSecond();
                Objects.requireNonNull((EmptySource2) ((ListingProvider) this.target).repository);
                return SourceStream.INSTANCE.take(1L).flatMap(new Adapter(prevResult));
            }
        }
    }

    @Override
    public void onPlayWhenReadyChanged(boolean z, int i) {
        // When the second argument is 4, turns off play-when-ready on the player and tells the
        // audio track client that playback is complete. Other values do nothing.
        if (i == 4) {
            ((AudioPlayer) ((PlayerAudioTrack) this.target).player).setPlayWhenReady(false);
            ((AudioTrack.Client) ((PlayerAudioTrack) this.target).client).notifyPlaybackComplete();
        }
    }

    @Override
    public void onTimelineChanged(r00 timeline, int i) {
    }

    @Override
    public void onTrackSelectionChanged(ParcelableItems parcelableItems, com.belrorix.camerakit.internal.h1_2 selections) {
    }

    @Override
    public void onLoadingChanged(boolean z) {
    }

    @Override
    public void onPlaybackStateChanged(int i) {
    }

    @Override
    public void onRepeatModeChanged(int i) {
    }

    @Override
    public void onShuffleModeChanged(boolean z) {
    }

    @Override
    public void onPlayerError(LensScale exoPlaybackException) {
    }

    @Override
    public void onVolumeChanged(int i) {
    }

    @Override
    public void onResume() {
        // Hides the spinner (the codec's kind 20 and its case are in Adapter.java).
        switch (this.kind) {
            default:
                ((LoadingSpinnerView) this.target).setVisibility(8);
                return;
        }
    }

    /**
     * Hides the spinner (View.GONE) whatever the kind, so target must be a LoadingSpinnerView.
     */
    @Override
    public void onRelease() {
        ((LoadingSpinnerView) this.target).setVisibility(8);
    }

    /**
     * Shows the spinner (View.VISIBLE); the zoom value itself is ignored.
     */
    @Override
    public void setZoom(float f) {
        ((LoadingSpinnerView) this.target).setVisibility(0);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        switch (this.kind) {
            // Each case wraps the emitter in a new handle. Only while the emitter is live does it
            // bind a RemoveTask for the target and that handle to the emitter, then add the handle
            // to the target's list. The handle is then emitted as the first item if the emitter is
            // still live.
            case 1: {
                EmitterHandle create = LensMenuFactory.create(observableEmitter, "emitter");
                SafeSubscriber observableEmitter2 = (SafeSubscriber) observableEmitter;
                if (!observableEmitter2.isDisposed()) {
                    DisposableBinder.bind(new RemoveTask((PlaybackEventSource) this.target, create), observableEmitter2);
                    ((PlaybackEventSource) this.target).emitters.add(create);
                }
                if (!observableEmitter2.isDisposed()) {
                    observableEmitter2.onNext(create);
                }
                return;
            }
            case 2: {
                EmitterHandle create2 = LensMenuFactory.create(observableEmitter, "emitter");
                SafeSubscriber observableEmitter3 = (SafeSubscriber) observableEmitter;
                if (!observableEmitter3.isDisposed()) {
                    DisposableBinder.bind(new RemoveTask((Logger2) this.target, create2, (LinkClickListener) null, (LinkClickListener) null, (ScanListener) null), observableEmitter3);
                    ((Logger2) this.target).emitters.add(create2);
                }
                if (!observableEmitter3.isDisposed()) {
                    observableEmitter3.onNext(create2);
                }
                return;
            }
            case 6: {
                EmitterHandle create4 = LensMenuFactory.create(observableEmitter, "emitter");
                SafeSubscriber safeSubscriber3 = (SafeSubscriber) observableEmitter;
                if (!safeSubscriber3.isDisposed()) {
                    DisposableBinder.bind(new RemoveTask((EventChannel) this.target, create4, (CloseListener) null), safeSubscriber3);
                    ((EventChannel) this.target).emitters.add(create4);
                }
                if (!safeSubscriber3.isDisposed()) {
                    safeSubscriber3.onNext(create4);
                }
                return;
            }
            case 7: {
                EmitterHandle create5 = LensMenuFactory.create(observableEmitter, "emitter");
                SafeSubscriber safeSubscriber4 = (SafeSubscriber) observableEmitter;
                if (!safeSubscriber4.isDisposed()) {
                    DisposableBinder.bind(new RemoveTask((EventChannel) this.target, create5, null, null), safeSubscriber4);
                    ((EventChannel) this.target).emitters.add(create5);
                }
                if (!safeSubscriber4.isDisposed()) {
                    safeSubscriber4.onNext(create5);
                }
                return;
            }
            case 10: {
                EmitterHandle create6 = LensMenuFactory.create(observableEmitter, "emitter");
                SafeSubscriber safeSubscriber33 = (SafeSubscriber) observableEmitter;
                if (!safeSubscriber33.isDisposed()) {
                    DisposableBinder.bind(new RemoveTask((Logger2) this.target, create6, (LinkClickListener) null, (LinkClickListener) null, (CloseListener) null), safeSubscriber33);
                    ((Logger2) this.target).emitters.add(create6);
                }
                if (!safeSubscriber33.isDisposed()) {
                    safeSubscriber33.onNext(create6);
                }
                return;
            }
            case 14: {
                EmitterHandle create7 = LensMenuFactory.create(observableEmitter, "emitter");
                SafeSubscriber observableEmitter4 = (SafeSubscriber) observableEmitter;
                if (!observableEmitter4.isDisposed()) {
                    DisposableBinder.bind(new RemoveTask((Logger2) this.target, create7, (LinkClickListener) null, (ScanListener) null, (LinkClickListener) null), observableEmitter4);
                    ((Logger2) this.target).emitters.add(create7);
                }
                if (!observableEmitter4.isDisposed()) {
                    observableEmitter4.onNext(create7);
                }
                return;
            }
            case 16: {
                EmitterHandle create8 = LensMenuFactory.create(observableEmitter, "emitter");
                SafeSubscriber observableEmitter5 = (SafeSubscriber) observableEmitter;
                if (!observableEmitter5.isDisposed()) {
                    DisposableBinder.bind(new RemoveTask((Logger2) this.target, create8, (LinkClickListener) null, (ScanListener) null, (ScanListener) null), observableEmitter5);
                    ((Logger2) this.target).emitters.add(create8);
                }
                if (!observableEmitter5.isDisposed()) {
                    observableEmitter5.onNext(create8);
                }
                return;
            }
            case 23: {
                EmitterHandle create9 = LensMenuFactory.create(observableEmitter, "emitter");
                SafeSubscriber observableEmitter6 = (SafeSubscriber) observableEmitter;
                if (!observableEmitter6.isDisposed()) {
                    // Cases 23, 24 and the default attach the removal step with
                    // DisposableHelper.set and a RemovalAction around a DeferredRemoval, not with
                    // DisposableBinder.bind. The other steps are unchanged.
                    DeferredRemoval deferredRemoval = new DeferredRemoval((Logger2) this.target, create9);
                    com.belrorix.camerakit.internal.DisposableHelper.set(observableEmitter6, new RemovalAction(deferredRemoval));
                    ((Logger2) this.target).emitters.add(create9);
                }
                if (!observableEmitter6.isDisposed()) {
                    observableEmitter6.onNext(create9);
                }
                return;
            }
            case 24: {
                EmitterHandle create10 = LensMenuFactory.create(observableEmitter, "emitter");
                SafeSubscriber observableEmitter7 = (SafeSubscriber) observableEmitter;
                if (!observableEmitter7.isDisposed()) {
                    DeferredRemoval deferredRemoval2 = new DeferredRemoval((TrackingCallback) this.target, create10);
                    com.belrorix.camerakit.internal.DisposableHelper.set(observableEmitter7, new RemovalAction(deferredRemoval2));
                    ((TrackingCallback) this.target).listeners.add(create10);
                }
                if (!observableEmitter7.isDisposed()) {
                    observableEmitter7.onNext(create10);
                }
                return;
            }
            // Covers kind 29, the UiEventHub adapter, and any kind without a case of its own.
            default: {
                EmitterHandle create11 = LensMenuFactory.create(observableEmitter, "emitter");
                SafeSubscriber observableEmitter8 = (SafeSubscriber) observableEmitter;
                if (!observableEmitter8.isDisposed()) {
                    DeferredRemoval deferredRemoval3 = new DeferredRemoval((UiEventHub) this.target, create11);
                    com.belrorix.camerakit.internal.DisposableHelper.set(observableEmitter8, new RemovalAction(deferredRemoval3));
                    ((UiEventHub) this.target).emitters.add(create11);
                }
                if (!observableEmitter8.isDisposed()) {
                    observableEmitter8.onNext(create11);
                }
                return;
            }
        }
    }

    /**
     * Builds the path as a slash plus the target's g.b. With a non-null payload it sets p and
     * appends a question mark and the payload encoded by ByteEncoding.DEFAULT. The stream is
     * started under the monitor of m.w; if that throws, the trace impl is null-checked and the
     * same throwable is rethrown.
     */
    public void requestWithBody(fp1 headers, byte[] payload) {
        Objects.requireNonNull(TaskTracer.impl);
        String stringBuilder = "/" + ((o74) this.target).g.b;
        if (payload != null) {
            ((o74) this.target).p = true;
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(stringBuilder);
            stringBuilder2.append("?");
            stringBuilder2.append(ByteEncoding.DEFAULT.encode(payload));
            stringBuilder = stringBuilder2.toString();
        }
        try {
            synchronized (((o74) this.target).m.w) {
                StreamStarter.start(((o74) this.target).m, headers, stringBuilder);
            }
        } catch (Throwable th) {
            Objects.requireNonNull(TaskTracer.impl);
            throw th;
        }
    }

    public EGLConfig chooseConfig(EGLDisplay eGLDisplay, int[] attributes, int offset) {
        try {
            // Asks for at most one matching config. It throws when the call fails or matches none,
            // so any returned config is a real match.
            EGLConfig[] eGLConfigArr = new EGLConfig[1];
            int[] numConfigs = new int[1];
            boolean eglChooseConfig = EGL14.eglChooseConfig(eGLDisplay, attributes, offset, eGLConfigArr, 0, 1, numConfigs, 0);
            checkEglError("eglChooseConfig", eglChooseConfig);
            if (eglChooseConfig && numConfigs[0] > 0) {
                return eGLConfigArr[0];
            }
            throw new po5("unable to find RGB888+recordable ES2 EGL config");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The key must be non-null. The one disposable is wrapped in a set and merged under the key
     * while this object's monitor is held, the same lock disposeMatching's first pass takes.
     */
    public void putDisposable(String str, Disposable disposable) {
        FlowUtilsKt.checkParameterNotNull(str, "key");
        Set set = SingletonSets.of(disposable);
        synchronized (this) {
            mergeDisposables(str, set);
        }
    }

    public void mergeDisposables(String str, Set<? extends Disposable> set) {
        // An empty set never creates a key. Otherwise the stored set becomes the union with what
        // the key already held. Callers should hold this object's monitor, as putDisposable does.
        // Example: key k holding d1 plus d2 becomes d1 and d2; adding d1 again leaves it
        // unchanged.
        if (!set.isEmpty()) {
            Set set2 = (Set) ((ConcurrentHashMap) this.target).get(str);
            if (set2 != null) {
                set = SetMath.plus(set2, set);
            } else {
                set = kotlin.collections.CollectionsKt.toSet(set);
            }
            ((ConcurrentHashMap) this.target).put(str, set);
        }
    }

    public void logMuxerEvent(String str, com.belrorix.camerakit.internal.b0_2 event) {
        // The use case must be non-null, and the event's name() is read, so a null event throws
        // NullPointerException.
        FlowUtilsKt.checkParameterNotNull(str, "useCase");
        LensMarker8 marker = (LensMarker8) this.target;
        com.belrorix.camerakit.internal.y8_2.MEDIA_MUXER.a("use_case", str).a("event", event.name());
        Objects.requireNonNull((EventReporter) marker);
    }

    public void reportEvent(String str, com.belrorix.camerakit.internal.b0_2 event) {
        // Same checks as logMuxerEvent: a non-null use case and a non-null event.
        FlowUtilsKt.checkParameterNotNull(str, "useCase");
        LensMarker8 marker = (LensMarker8) this.target;
        com.belrorix.camerakit.internal.y8_2.MEDIA_MUXER.a("use_case", str).a("event", event.name());
        Objects.requireNonNull((EventReporter) marker);
    }

    @Override
    public String getExperimentParameter(String str, String str2) {
        FlowUtilsKt.checkParameterNotNull(str, "studyName");
        FlowUtilsKt.checkParameterNotNull(str2, "variable");
        // Looks up the value under the study name and variable, with an empty third key part, in
        // the service provider's clock. It returns that value after a debug log. Both names must
        // be non-null.
        CoreExperimentClock clock = ((ServiceProvider) this.target).getClock();
        str = clock.lookup(new ExperimentKey(str, str2, ""));
        com.belrorix.camerakit.internal.CameraLogger.INSTANCE.debug("DefaultCoreExperimentProvider");
        return str;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked throwables leave undeclared. The RuntimeException
        // return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
