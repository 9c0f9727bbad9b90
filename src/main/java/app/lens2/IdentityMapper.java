package app.lens2;

public final class IdentityMapper implements Transformer5<Object, Object> {
    public static final IdentityMapper INSTANCE = new IdentityMapper();

    @Override
    public SingleSource apply(ItemSource itemSource) {
        return itemSource;
    }
}
