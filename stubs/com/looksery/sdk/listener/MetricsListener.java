package com.looksery.sdk.listener;

/** Stand-in for the native lens engine's lens metrics callback (com.looksery.sdk is not served). */
public interface MetricsListener {
    class Stats {
        // The native engine fills these; the stand-in reports zeros.
        public double getLensFrame() { return 0; }
        public double getLensFrameWarm() { return 0; }
        public double getLensFrameStartup() { return 0; }
        public double getLensGPUFrame() { return 0; }
        public double getLensGPUFrameWarm() { return 0; }
        public double getLensTrackingTime() { return 0; }
        public double getLensEngineTime() { return 0; }
        public double getLensScriptTime() { return 0; }
        public double getRatioSlowFrames() { return 0; }
        public double getLensLoadTime() { return 0; }
        public double getLensLoadTimeAndFiveFrames() { return 0; }
        public double getLensLoadTimeAndTwentyFrames() { return 0; }
        public double getLensUnloadTime() { return 0; }
        public double getLensFps() { return 0; }
        public double getLensFpsWarm() { return 0; }
        public double getLensFrameStdDev() { return 0; }
        public double getLensFrameStdDevWarm() { return 0; }
        public double getLensFirstFrame() { return 0; }
        public double getFastDnnLibDNNInferenceTime() { return 0; }
        public double getFastDnnGPUInferenceTime() { return 0; }
        public double getFastDnnOtherAcceleratorInferenceTime() { return 0; }
        public boolean getRecording() { return false; }
    }

    void onNewLensMetrics(String lensId, Stats stats);
}
