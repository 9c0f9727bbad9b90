package app.lens2;

public abstract class Listener8 {

    public static final Listener8 NONE = new EmptyListener();

    public abstract void onProgress(final ProgressEvent progressEvent);

    public void onStatus(final kn0 kn) {
    }
}
