package com.looksery.sdk;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import android.util.Size;
import android.util.SizeF;

import java.util.Set;

/**
 * Stand-in for the native lens engine's ARCore session wrapper (com.looksery.sdk is not served):
 * no ARCore here, so there is no tracking. The session picks the camera2 camera of the facing its
 * features ask for, and each frame carries that camera's focal length (in texture pixels) and the
 * time it was taken.
 */
public class ArCoreWrapper {
    public enum SessionFeature { FRONT_CAMERA }

    public static class Frame {
        final float[] focalLength;
        final long timestamp;

        Frame(float[] focalLength, long timestamp) {
            this.focalLength = focalLength;
            this.timestamp = timestamp;
        }

        public float[] getCameraFocalLength() { return focalLength.clone(); }
        public long getTimestamp() { return timestamp; }
    }

    /** The camera the session runs on and the size of the texture it fills. */
    public static class CameraConfig {
        final String cameraId;
        final int textureWidth;
        final int textureHeight;
        final float[] focalLength;

        CameraConfig(String cameraId, int textureWidth, int textureHeight, float[] focalLength) {
            this.cameraId = cameraId;
            this.textureWidth = textureWidth;
            this.textureHeight = textureHeight;
            this.focalLength = focalLength;
        }

        public String getCameraId() { return cameraId; }
        public int getTextureWidth() { return textureWidth; }
        public int getTextureHeight() { return textureHeight; }
    }

    public final Context context;
    public final Set<SessionFeature> features;
    private CameraConfig cameraConfig;
    private int textureId;
    private boolean resumed;
    private boolean released;

    public ArCoreWrapper(Context context, Set<SessionFeature> features) {
        this.context = context;
        this.features = features;
    }

    public PlatformTrackingNativeExtensionContainer getPlatformTrackingNativeExtension() {
        return new PlatformTrackingNativeExtensionContainer();
    }

    /** The first camera of the wanted facing; the texture is its pixel array (ARCore's 1920x1080 if unreported). */
    public synchronized CameraConfig getCameraConfig() {
        if (cameraConfig != null) return cameraConfig;
        int facing = features.contains(SessionFeature.FRONT_CAMERA)
                ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK;
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics c = manager.getCameraCharacteristics(id);
                Integer lensFacing = c.get(CameraCharacteristics.LENS_FACING);
                if (lensFacing == null || lensFacing != facing) continue;
                Size pixels = c.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
                int width = pixels != null ? pixels.getWidth() : 1920;
                int height = pixels != null ? pixels.getHeight() : 1080;
                float[] focal = new float[2];
                float[] lengths = c.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                SizeF sensor = c.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                if (lengths != null && lengths.length > 0 && sensor != null) {
                    focal[0] = lengths[0] * width / sensor.getWidth();
                    focal[1] = lengths[0] * height / sensor.getHeight();
                }
                return cameraConfig = new CameraConfig(id, width, height, focal);
            }
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No camera for the session's features " + features);
    }

    public synchronized void setTextureId(int textureId) { this.textureId = textureId; }

    public synchronized void resume() {
        if (released) throw new IllegalStateException("Session released");
        getCameraConfig();
        resumed = true;
    }

    public synchronized void pause() { resumed = false; }

    public synchronized void release() {
        resumed = false;
        released = true;
    }

    /** As ARCore's Session.update: the session must be resumed. */
    public synchronized Frame updateFrame() {
        if (!resumed) throw new IllegalStateException("Session is paused");
        return new Frame(cameraConfig.focalLength, SystemClock.elapsedRealtimeNanos());
    }
}
