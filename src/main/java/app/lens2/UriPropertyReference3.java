/*
 * Singleton Kotlin property reference named uri on AbstractPlanBuilder, whose get calls build on
 * the receiver.
 */
package app.lens2;

public final class UriPropertyReference3 extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final UriPropertyReference3 INSTANCE = new UriPropertyReference3();

    public UriPropertyReference3() {
        super(AbstractPlanBuilder.class, "uri", "getUri()Lcom/belrorix/lenses/common/Uri;", 0);
    }

    @Override
    public Object get(Object receiver) {
        // The receiver must be an AbstractPlanBuilder, or the cast throws ClassCastException.
        return ((AbstractPlanBuilder) receiver).build();
    }
}
