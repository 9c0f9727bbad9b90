/*
 * A NamedProject fixed to the name "Anonymous", with the CAMERA_PLATFORM constant, null, false and
 * 28; INSTANCE is one shared copy.
 */
package app.lens2;

import com.belrorix.camerakit.internal.b3_2;

public final class AnonymousProject extends NamedProject {

    public static final AnonymousProject INSTANCE = new AnonymousProject();

    public AnonymousProject() {
        super("Anonymous", b3_2.CAMERA_PLATFORM, null, false, 28);
    }

}
