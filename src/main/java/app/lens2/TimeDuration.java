package app.lens2;

import com.belrorix.camerakit.internal.a9_2;

import java.io.Serializable;

public final class TimeDuration extends a9_2 implements Serializable {
    public final long micros;

    public TimeDuration(long micros) {
        this.micros = micros;
    }

    @Override
    public BaseStyle b() {
        return ChronologyConstants.INSTANCE_UTC;
    }

    @Override
    public long p() {
        return micros;
    }
}
