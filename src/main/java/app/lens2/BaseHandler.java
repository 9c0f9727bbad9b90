package app.lens2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseHandler extends BaseMapper {

    public BaseHandler(DefaultConstructorMarker marker) {
        super(null);
    }

    public BaseHandler() {
        super(null);
    }

    public abstract ViewInsets getRoot();

    /** A copy of this state with the given parent view insets (this one when they are equal). */
    public abstract Object withParentViewInsets(Object value);

    /** As a view state mapper: this state placed in the given parent view insets. */
    @Override
    public BaseMapper invoke(ViewInsets parentViewInsets) {
        return (BaseMapper) withParentViewInsets(parentViewInsets);
    }
}
