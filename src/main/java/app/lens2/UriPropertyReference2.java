/*
 * Kotlin property reference to Lens2.uri; get casts its argument to Lens2 and returns getUri().
 */
package app.lens2;

public final class UriPropertyReference2 extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final UriPropertyReference2 INSTANCE = new UriPropertyReference2();

    public UriPropertyReference2() {
        super(Lens2.class, "uri", "getUri()Lcom/belrorix/lenses/common/Uri;", 0);
    }

    @Override
    public Object get(Object obj) {
        return ((Lens2) obj).getUri();
    }
}
