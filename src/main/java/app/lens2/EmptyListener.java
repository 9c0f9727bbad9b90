package app.lens2;

/**
 * The listener that reacts to nothing: Defaults.EMPTY. Listener8.NONE is one too, so once Listener8
 * compiles this extends it with an empty onProgress.
 */
public class EmptyListener {
}
