// Missing from the first commit; needed by CameraComponent, which casts itself to a TouchOverlayHost to make
// the touch overlay's ProviderFactory (whose constructor takes LensDependencies).
package app.lens2;

/**
 * A session that can host the touch overlay: its LensDependencies (AbstractLensSession is one).
 */
public interface TouchOverlayHost extends LensDependencies {
}
