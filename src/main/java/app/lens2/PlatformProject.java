package app.lens2;

import com.belrorix.camerakit.internal.b3_2;

/** The project that a session's features are attributed to: the application's package. */
public final class PlatformProject extends NamedProject {

    public PlatformProject(String name, b3_2 project) {
        super(name, project, null, false, 28);
    }

}
