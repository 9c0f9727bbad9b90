/*
 * Singleton Kotlin property reference named uri on AbstractPlanBuilder; get casts the receiver and
 * returns its build() result.
 */
package app.lens2;

public final class UriProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final UriProperty INSTANCE = new UriProperty();

    public UriProperty() {
        super(AbstractPlanBuilder.class, "uri", "getUri()Lcom/belrorix/lenses/common/Uri;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((AbstractPlanBuilder) obj).build();
    }
}
