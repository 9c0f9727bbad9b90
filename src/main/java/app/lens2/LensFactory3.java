package app.lens2;

public interface LensFactory3 {

    /**
     * The default instance.
     */
    LensFactory3 DEFAULT = new EmptyLensFactory();

}
