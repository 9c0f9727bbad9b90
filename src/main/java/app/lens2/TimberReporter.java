/*
 * Shared NamedProject named "timber" on the APP_PLATFORM platform, exposed as INSTANCE.
 */
package app.lens2;

import com.belrorix.camerakit.internal.b3_2;

public final class TimberReporter extends NamedProject {
    public static final TimberReporter INSTANCE = new TimberReporter();

    public TimberReporter() {
        super("timber", b3_2.APP_PLATFORM, null, false, 28);
    }
}
