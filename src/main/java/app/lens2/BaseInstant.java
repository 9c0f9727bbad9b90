package app.lens2;

import java.io.Serializable;

public abstract class BaseInstant extends com.belrorix.camerakit.internal.i8_2 implements Serializable {

    public volatile long millis;
    public volatile BaseStyle chronology;

    public BaseInstant(long millis, BaseStyle chronologyStyle) {
        // Reading the field makes sure DefaultAdapter is initialized.
        LockCache lockCache = DefaultAdapter.LOCK_CACHE;
        this.chronology = chronologyStyle;
        this.millis = millis;
        if (this.millis == Long.MIN_VALUE || this.millis == Long.MAX_VALUE) {
            this.chronology = this.chronology.copyWithDefaults();
        }
    }

    @Override
    public BaseStyle b() {
        return this.chronology;
    }

    @Override
    public long p() {
        return this.millis;
    }
}
