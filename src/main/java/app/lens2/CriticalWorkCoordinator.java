/*
 * Named project descriptor under the name CriticalWorkCoordinator for the app platform, exposed as
 * one shared static instance.
 */
package app.lens2;

import com.belrorix.camerakit.internal.OwnerTeam;

public final class CriticalWorkCoordinator extends NamedProject {
    public static final CriticalWorkCoordinator coordinator = new CriticalWorkCoordinator();

    public CriticalWorkCoordinator() {
        super("CriticalWorkCoordinator", com.belrorix.camerakit.internal.b3_2.APP_PLATFORM, null, false, 28);
    }
}
