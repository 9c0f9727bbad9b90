/*
 * A stateless singleton title mapper. It rejects a null attachment and otherwise returns null for
 * every attachment.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpLensAttachmentAdapter implements TitleMapper {
    public static final NoOpLensAttachmentAdapter INSTANCE;

    @Override
    public String invoke(AbstractMarker o) {
        Intrinsics.checkNotNullParameter((AbstractMarker) o, "lensAttachment");

        return null;
    }

    static  {
        NoOpLensAttachmentAdapter instance = new NoOpLensAttachmentAdapter();
        INSTANCE = instance;
    }
}
