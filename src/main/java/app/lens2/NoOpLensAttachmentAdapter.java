package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpLensAttachmentAdapter implements TitleMapper {
    public static final NoOpLensAttachmentAdapter INSTANCE;

    @Override
    public Object adapt(Object o) {
        Intrinsics.checkNotNullParameter((AbstractMarker) o, "lensAttachment");

        return null;
    }

    static  {
        NoOpLensAttachmentAdapter instance = new NoOpLensAttachmentAdapter();
        INSTANCE = instance;
    }
}
