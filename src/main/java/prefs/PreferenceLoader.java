package prefs;

import android.util.Base64;

import app.lens2.LensCacheStore;
import app.lens2.LensId;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

/**
 * Reads the bytes LensCacheStore keeps for one lens: its shared preferences hold them as a
 * Base64 string under the lens id. When nothing is stored for the id the call fails, so the
 * stream built on it ends with that error instead of a value.
 */
public final class PreferenceLoader implements Callable<byte[]> {
    public final LensCacheStore store;
    public final LensId id;

    public PreferenceLoader(LensCacheStore store, LensId id) {
        this.store = store;
        this.id = id;
    }

    @Override
    public byte[] call() {
        String encoded = store.preferences.getString(id.id, null);
        if (encoded == null) {
            throw new NoSuchElementException("Nothing stored for " + id);
        }
        return Base64.decode(encoded, Base64.NO_WRAP);
    }
}
