/*
 * Consumer that passes each packed resolution, a Long, to the stored mapper through setPackedSize.
 * kind 0 and every other kind act the same and differ only in the name the null check reports.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessingSizeConsumer implements ValueConsumer {
    public final int kind;
    public final MutablePackedProcessingSizeToProcessingSize mapper;

    public ProcessingSizeConsumer(MutablePackedProcessingSizeToProcessingSize mutablePackedProcessingSizeToProcessingSize, int i) {
        this.kind = i;
        this.mapper = mutablePackedProcessingSizeToProcessingSize;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                MutablePackedProcessingSizeToProcessingSize mutablePackedProcessingSizeToProcessingSize = this.mapper;
                Long l = (Long) obj;
                Intrinsics.checkNotNullParameter(mutablePackedProcessingSizeToProcessingSize, "$processingSizeMapper");
                // A null Long fails this check and throws before setPackedSize runs, so the mapper
                // never receives null.
                Intrinsics.checkNotNullExpressionValue(l, "packedResolution");
                mutablePackedProcessingSizeToProcessingSize.setPackedSize(l);
                return;
            default:
                MutablePackedProcessingSizeToProcessingSize mutablePackedProcessingSizeToProcessingSize2 = this.mapper;
                Long l2 = (Long) obj;
                Intrinsics.checkNotNullParameter(mutablePackedProcessingSizeToProcessingSize2, "$capturedProcessingSizeMapper");
                Intrinsics.checkNotNullExpressionValue(l2, "packedResolution");
                mutablePackedProcessingSizeToProcessingSize2.setPackedSize(l2);
                return;
        }
    }
}
