package app.lens2;

import java.util.Set;

public abstract class MediaTypes {

    public static final Set<com.belrorix.camerakit.internal.e9_2> IMAGE_TYPES = ci3.n(new com.belrorix.camerakit.internal.e9_2[]{
            com.belrorix.camerakit.internal.e9_2.IMAGES, com.belrorix.camerakit.internal.e9_2.IMAGES_WITH_FACES});
    public static final Observable<EmptyResult4> DEFAULT_FLOW = new iw3<>(EmptyResult4.INSTANCE);
}
