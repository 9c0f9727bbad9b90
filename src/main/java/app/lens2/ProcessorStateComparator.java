package app.lens2;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessorStateComparator extends kotlin.jvm.internal.Lambda implements BinaryFunction {
    public static final ProcessorStateComparator INSTANCE = new ProcessorStateComparator();

    public ProcessorStateComparator() {
        super(2);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        ValueSupplier previous = (ValueSupplier) obj;
        ValueSupplier current = (ValueSupplier) obj2;
        boolean z = true;
        Intrinsics.checkNotNullParameter(previous, "previous");
        Intrinsics.checkNotNullParameter(current, "current");
        if (!(previous instanceof SourceState) || !com.belrorix.camerakit.internal.v_2.z((ItemSnapshot) previous) || !(current instanceof SourceState) || !com.belrorix.camerakit.internal.v_2.z((ItemSnapshot) current)) {
            z = false;
        }
        return Boolean.valueOf(z);
    }
}
