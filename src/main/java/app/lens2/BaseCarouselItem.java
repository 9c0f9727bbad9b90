/*
 * Abstract ValueOptions subtype with a fixed superclass argument, offering a no-argument
 * constructor and one taking Kotlin's DefaultConstructorMarker.
 */
package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseCarouselItem extends ValueOptions {
    public BaseCarouselItem() {
        super(0);
    }

    /**
     * Both constructors pass 0 to ValueOptions.
     */
    public BaseCarouselItem(DefaultConstructorMarker marker) {
        super(0);
    }
}
