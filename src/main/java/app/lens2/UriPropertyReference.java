/*
 * Kotlin property reference for uri on AbstractPlanBuilder; reading it calls build() on the
 * receiver.
 */
package app.lens2;

public final class UriPropertyReference extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final UriPropertyReference URI = new UriPropertyReference();

    public UriPropertyReference() {
        super(AbstractPlanBuilder.class, "uri", "getUri()Lcom/belrorix/lenses/common/Uri;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((AbstractPlanBuilder) obj).build();
    }
}
