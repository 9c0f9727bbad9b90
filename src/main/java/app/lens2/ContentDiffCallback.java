/*
 * Decides whether an old and a new lens state refer to the same item, acting as a two-argument
 * function that returns a Boolean.
 */
package app.lens2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
public final class ContentDiffCallback extends RenderableLambda implements BinaryFunction {
    public static final ContentDiffCallback instance = new ContentDiffCallback();

    public ContentDiffCallback() {
        super(2);
    }

    @Override // app.lens2.BinaryFunction
    public Object apply(Object obj, Object obj2) {
        ValueSupplier oldVar = (ValueSupplier) obj;
        ValueSupplier oldVar2 = (ValueSupplier) obj2;
        Intrinsics.checkNotNullParameter(oldVar, "old");
        Intrinsics.checkNotNullParameter(oldVar2, "new");
        boolean z = false;
        if (oldVar instanceof PlainLensState) {
            return oldVar2 instanceof PlainLensState;
        }
        if (oldVar instanceof AbstractLensSelection) {
            if ((oldVar2 instanceof AbstractLensSelection) && Intrinsics.areEqual(((AbstractLensSelection) oldVar2).getSessionId(), ((AbstractLensSelection) oldVar).getSessionId())) {
                z = true;
            }
            return z;
        } else if (!(oldVar instanceof KeyedLensState)) {
            if (oldVar instanceof DeactivatedTag) {
                return oldVar2 instanceof DeactivatedTag;
            }
            throw new NoWhenBranchMatchedException();
        } else if (!(oldVar2 instanceof KeyedLensState) || !Intrinsics.areEqual(((KeyedLensState) oldVar2).key, ((KeyedLensState) oldVar).key)) {
            return false;
        } else {
            return true;
        }
    }
}
