package com.looksery.sdk;

import android.graphics.Bitmap;

import com.looksery.sdk.domain.ComplexEffectDescriptor;
import com.looksery.sdk.domain.LensInfo;
import com.looksery.sdk.domain.LensUserData;
import com.looksery.sdk.domain.RecordingState;
import com.looksery.sdk.domain.UriResponse;
import com.looksery.sdk.listener.AnalyticsListener;
import com.looksery.sdk.listener.ClientInterfaceListener;
import com.looksery.sdk.listener.ExpressionsListener;
import com.looksery.sdk.listener.GeoDataListener;
import com.looksery.sdk.listener.HintsListener;
import com.looksery.sdk.listener.LensLifeCycleListener;
import com.looksery.sdk.listener.MetricsListener;
import com.looksery.sdk.listener.PersistenceListener;
import com.looksery.sdk.listener.RemoteAssetsListener;
import com.looksery.sdk.listener.SerializedDataListener;
import com.looksery.sdk.listener.UserDataListener;
import com.looksery.sdk.touch.Touch;
import com.looksery.sdk.touch.TouchEvent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the native lens engine's manager (com.looksery.sdk is not served). It keeps what it
 * is given, passes the input frame to the output unchanged and reports the applied lens through
 * the lifecycle listener the bridge set.
 */
public class LSCoreManagerWrapper {
    public final Map<String, Object> settings = new LinkedHashMap<>();
    public final Map<String, Object> remoteAssets = new LinkedHashMap<>();
    public final Map<String, UriResponse> uriResponses = new LinkedHashMap<>();
    public volatile ComplexEffectDescriptor appliedEffect;
    public volatile TouchEvent lastTouch;
    public volatile float[] lastGesture;
    public volatile boolean released;
    public LensLifeCycleListener lifeCycleListener;

    private void keep(String key, Object value) {
        synchronized (settings) {
            settings.put(key, value);
        }
    }

    public void setLensLifeCycleListener(LensLifeCycleListener listener) { lifeCycleListener = listener; }
    public void setMetricsListener(MetricsListener listener) { keep("metrics", listener); }
    public void setUserDataListener(UserDataListener listener) { keep("userData", listener); }
    public void setLensBitmojiListener(Object listener) { keep("bitmoji", listener); }
    public void setPersistenceListener(PersistenceListener listener) { keep("persistence", listener); }
    public void setRemoteAssetsListener(RemoteAssetsListener listener) { keep("remoteAssets", listener); }
    public void setDeviceLocationTracker(DeviceLocationTracker tracker) { keep("location", tracker); }
    public void setDeviceCompassTracker(DeviceCompassTracker tracker) { keep("compass", tracker); }
    public void setGeoDataListener(GeoDataListener listener) { keep("geoData", listener); }
    public void setAnalyticsListener(AnalyticsListener listener) { keep("analytics", listener); }
    public void setExpressionsListener(ExpressionsListener listener) { keep("expressions", listener); }
    public void setSnapRecordingListener(Object listener) { keep("recording", listener); }
    public void setClientInterfaceListener(ClientInterfaceListener listener) { keep("clientInterface", listener); }
    public void setSerializedDataListener(SerializedDataListener listener) { keep("serializedData", listener); }
    public void setHintsListener(HintsListener listener) { keep("hints", listener); }
    public void setPlatformTrackingNativeExtension(PlatformTrackingNativeExtensionContainer container) { keep("platformTracking", container); }
    public void setUserData(LensUserData userData) { keep("userDataValue", userData); }
    public void setDeviceClass(DeviceClass deviceClass) { keep("deviceClass", deviceClass); }
    public void setGpuIndex(int index) { keep("gpuIndex", index); }
    public void setInitializationEffectEnabled(boolean enabled) { keep("initializationEffect", enabled); }
    public void setRecordingState(RecordingState state) { keep("recordingState", state); }
    public void setAudioParameters(int sampleRate, int channels, int bufferSize) { keep("audio", new int[] {sampleRate, channels, bufferSize}); }

    /** Applies the lens at once: the previous one is turned off, then the new one reported on. */
    public void applyComplexEffect(ComplexEffectDescriptor descriptor) {
        ComplexEffectDescriptor previous = appliedEffect;
        appliedEffect = descriptor;
        LensLifeCycleListener listener = lifeCycleListener;
        if (listener == null) {
            return;
        }
        if (previous != null) {
            listener.onLensTurnOff(new LensInfo(previous.getEffectId()));
        }
        if (descriptor != null) {
            LensInfo info = new LensInfo(descriptor.getEffectId());
            listener.onLensTurnOn(info);
            listener.onLensResourcesLoaded(info);
            listener.onLensFirstFrameReady(info);
        }
    }

    public void applyComplexEffectAsync(ComplexEffectDescriptor descriptor) {
        applyComplexEffect(descriptor);
    }

    public boolean hasComplexEffect() {
        return appliedEffect != null;
    }

    /** Copies the input frame to the output unchanged. */
    public boolean processBitmap(Bitmap input, Bitmap output, long timestamp, int rotation, boolean mirrored, int flags) {
        int width = Math.min(input.getWidth(), output.getWidth());
        int height = Math.min(input.getHeight(), output.getHeight());
        int[] pixels = new int[width * height];
        input.getPixels(pixels, 0, width, 0, 0, width, height);
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return true;
    }

    public void processTouch(TouchEvent event) { lastTouch = event; }
    public void processPinchGesture(int state, float scale, float x, float y) { lastGesture = new float[] {0, state, x, y, scale}; }
    public void processRotateGesture(int state, float angle, float x, float y) { lastGesture = new float[] {1, state, x, y, angle}; }
    public void processPanGesture(int state, float startX, float startY, float x, float y, int pointerCount) { lastGesture = new float[] {2, state, x, y, pointerCount, startX, startY}; }

    public boolean shouldBlockTouch(float x, float y, int kind) {
        return false;
    }

    /** Whether the applied lens keeps this touch for itself (a raw touch asks as kind 1). */
    public boolean shouldBlockTouch(Touch touch) {
        return shouldBlockTouch(touch.getX(), touch.getY(), 1);
    }

    public void provideRemoteAsset(String assetId, String effectId, String path) {
        synchronized (remoteAssets) {
            remoteAssets.put(assetId, path);
        }
    }

    public void remoteAssetUploaded(boolean success, String assetId, String effectId, byte[] data) {
        synchronized (remoteAssets) {
            remoteAssets.put(assetId, success ? data : null);
        }
    }

    public void provideUriResponse(String requestId, UriResponse response) {
        synchronized (uriResponses) {
            uriResponses.put(requestId, response);
        }
    }

    public void applySoundEffectsToInt16Data(byte[] data, int offset, int length) {
    }

    public void release() {
        applyComplexEffect(null);
        released = true;
    }
}
