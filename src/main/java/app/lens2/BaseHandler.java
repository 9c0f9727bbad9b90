package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseHandler extends BaseComponent {

    public BaseHandler(DefaultConstructorMarker marker) {
        super(null);
    }

    public BaseHandler() {
        super(null);
    }

    public abstract ViewInsets getRoot();

    /** A copy of this state with the given parent view insets (this one when they are equal). */
    public abstract Object withParentViewInsets(Object value);
}
