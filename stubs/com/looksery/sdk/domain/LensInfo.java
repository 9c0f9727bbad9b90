package com.looksery.sdk.domain;

import java.util.Collections;
import java.util.List;

/** Stand-in for the native lens engine's description of a loaded lens (com.looksery.sdk is not served). */
public class LensInfo {
    private final String lensId;

    public LensInfo(String lensId) {
        this.lensId = lensId;
    }

    public String getLensId() { return lensId; }
    public List<String> getPresetImages() { return Collections.emptyList(); }
    public boolean supportsPresetApi() { return false; }
    public boolean supportsTouchApi() { return true; }
    public boolean supportsExternalImage() { return false; }
    public boolean isTouchBlocking() { return false; }
    public boolean hasAudioAnalysis() { return false; }
    public boolean hasAudioEffect() { return false; }
    public boolean isBitmojiRequired() { return false; }
    public boolean isRedirectToBitmojiAppRequired() { return false; }

    @Override
    public String toString() {
        return "LensInfo(lensId=" + lensId + ")";
    }
}
