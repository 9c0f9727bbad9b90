package app.lens2;

/**
 * A shared singleton CarouselAction built with a null argument to its superclass.
 */
public final class EmptyCarouselAction extends CarouselAction {
    public static final EmptyCarouselAction INSTANCE = new EmptyCarouselAction();

    public EmptyCarouselAction() {
        super(null);
    }
}
