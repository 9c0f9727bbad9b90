/*
 * Builds, once at class load, show and hide control events that share the same empty disposable,
 * plus a default EditsApplied pairing the empty lens event with an Edits value.
 */
package app.lens2;

public abstract class LensStyles {

    public static final ShowControlEvent showControlEvent;
    public static final HideControlEvent hideControlEvent;
    public static final EditsApplied defaultStyle;

    static {
        EmptyDisposable5 disposable = EmptyDisposable5.INSTANCE;
        showControlEvent = new ShowControlEvent(disposable);
        hideControlEvent = new HideControlEvent(disposable);
        defaultStyle = new EditsApplied(EmptyLensEvent.INSTANCE, new Edits(0.0f, 0.0f, null, false, 15));
    }
}
