package com.looksery.sdk.listener;

import com.looksery.sdk.domain.LensInfo;

/** Stand-in for the native lens engine's lens lifecycle callbacks (com.looksery.sdk is not served). */
public interface LensLifeCycleListener {
    void onLensTurnOn(LensInfo lensInfo);
    void onLensResourcesLoaded(LensInfo lensInfo);
    void onLensFirstFrameReady(LensInfo lensInfo);
    void onLensTurnOff(LensInfo lensInfo);
}
