package app.lens2;

/**
 * Takes the requests to open a lens ({@link LensOpenAction}), as the info card does when it is opened.
 */
public interface LensOpenHandler {
    ValueConsumer<LensOpenAction> consumer();
}
