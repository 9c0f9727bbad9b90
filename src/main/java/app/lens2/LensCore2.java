package app.lens2;

/**
 * The lens core as its users hold it: LensCore implements it (through ScopedSubscriber). Its
 * component getters (config, transport, network, volume, ...) are declared here as their component
 * types come into the build.
 */
public interface LensCore2 {
    ListingHandler getConfig();

    CaptureSession getTransport();

    /** The text input (OutputsRegistry), read by LensCoreFunction kind 3. */
    EmptyMarker4 getFrameSource();
}
