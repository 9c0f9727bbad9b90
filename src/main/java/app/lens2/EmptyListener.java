package app.lens2;

/**
 * The listener that reacts to nothing: Defaults.EMPTY and Listener8.NONE. A stream the peer opens
 * is left as it is, and new settings are ignored. It is also the signature validator (Placeholder8)
 * that validates nothing: the lens downloader casts its validator to it, and Defaults.EMPTY is the lens
 * component's default one (DefaultLensAssetPolicy in LensesComponentFactoryCases.kt).
 */
public class EmptyListener extends Listener8 implements Placeholder8 {
    @Override
    public void onStream(Http2Stream stream) {
    }
}
