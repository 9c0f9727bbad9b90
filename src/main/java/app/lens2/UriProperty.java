package app.lens2;

public final class UriProperty extends bm0 {
    public static final UriProperty INSTANCE = new UriProperty();

    public UriProperty() {
        super(AbstractPlanBuilder.class, "uri", "getUri()Lcom/belrorix/lenses/common/Uri;", 0);
    }

    @Override
    public Object f(Object obj) {
        return ((AbstractPlanBuilder) obj).getUri();
    }
}
