package app.lens2;

public final class NoOpLensAttachmentAdapter implements TitleMapper {
    public static final NoOpLensAttachmentAdapter INSTANCE;

    @Override
    public Object adapt(Object o) {
        Intrinsics.j((AbstractMarker) o, "lensAttachment");

        return null;
    }

    static  {
        NoOpLensAttachmentAdapter instance = new NoOpLensAttachmentAdapter();
        INSTANCE = instance;
    }
}
