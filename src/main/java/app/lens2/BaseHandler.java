package app.lens2;

public abstract class BaseHandler extends BaseComponent {

    public BaseHandler(ConstructorMarker marker) {
        super(null);
    }

    public BaseHandler() {
        super(null);
    }

    public abstract ViewInsets getRoot();
}
