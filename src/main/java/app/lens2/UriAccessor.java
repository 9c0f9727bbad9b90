package app.lens2;

public final class UriAccessor extends TypedFieldBinding {
    public static final UriAccessor instance = new UriAccessor();

    public UriAccessor() {
        super(AbstractPlanBuilder.class, "uri", "getUri()Lcom/belrorix/lenses/common/Uri;", 0);
    }

    @Override
    public Object compute(Object obj) {
        return ((AbstractPlanBuilder) obj).build();
    }
}
