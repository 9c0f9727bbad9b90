package app.lens2;

public final class UriPropertyReference2 extends TypedFieldBinding {

    public static final UriPropertyReference2 INSTANCE = new UriPropertyReference2();

    public UriPropertyReference2() {
        super(LensUriHolder.class, "uri", "getUri()Lcom/belrorix/lenses/common/Uri;", 0);
    }

    @Override
    public Object compute(Object obj) {
        return ((LensUriHolder) obj).getUri();
    }
}
