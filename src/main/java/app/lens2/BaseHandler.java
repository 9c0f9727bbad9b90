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
}
