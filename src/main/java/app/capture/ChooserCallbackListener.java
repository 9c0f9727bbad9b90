/*
 * Callback contract: implementers receive a single ChooserCallback value.
 */
package app.capture;

import com.rendania.halftime.drops.detail.snap.result.ChooserCallback;

public interface ChooserCallbackListener {
    void onChooserResult(ChooserCallback chooserCallback);
}
