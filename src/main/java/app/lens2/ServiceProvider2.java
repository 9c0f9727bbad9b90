/*
 * Extends LensCore2 with twenty parameterless getters, each handing out one collaborator by its
 * declared type; the contract does not say whether repeated calls return the same object.
 */
package app.lens2;

public interface ServiceProvider2 extends LensCore2 {
    AnalyticsService getAnalytics();

    Tag7 getCache();

    Marker31 getCameraSettings();

    Transformer4 getCameraController();

    LensMarker12 getClock();

    FetchCallback getScheduler();

    ListingHandler getConfig();

    Marker13 getPreferences();

    ResultConsumer2 getTokenProvider();

    LensResultFunction getSensors();

    VolumeSource getBitmojiClient();

    EventProcessor getResources();

    SyncMarker getStorage();

    LensMarker13 getLogger();

    ConfigListener2 getUiBridge();

    Marker36 getLensRepository();

    LensViewModel getNetwork();

    Marker39 getSessionState();

    CaptureSession getTransport();

    EmptyMarker4 getFrameSource();
}
