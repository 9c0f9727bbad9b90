/*
 * Property reference describing the uri property of AbstractPlanBuilder. Its get requires the
 * receiver to be an AbstractPlanBuilder and returns the result of build() on it.
 */
package app.lens2;

public final class UriAccessor extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final UriAccessor instance = new UriAccessor();

    public UriAccessor() {
        super(AbstractPlanBuilder.class, "uri", "getUri()Lcom/belrorix/lenses/common/Uri;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((AbstractPlanBuilder) obj).build();
    }
}
