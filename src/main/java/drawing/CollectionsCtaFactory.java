package drawing;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewStub;

import com.looksery.sdk.LensApiBinder;

import java.util.Objects;

import app.lens2.AbstractImagePair;
import app.lens2.Combiner;
import app.lens2.ItemPredicate;
import app.lens2.QuadFunction;
import app.lens2.Observer2;
import app.lens2.ReplayBuffer;
import app.lens2.TaskSupplier;
import app.lens2.TimestampMapper;
import app.lens2.TypeMapper;

// Its members that need the core.* package or other classes still out (createCollectionsCta, createHintComponent,
// compareItem, test's mode 6 and default branch, merge, moveToStart, the LensApiBinder constructor)
// were moved, with their lines, to CollectionsCtaFactoryCases.java (stays on build/excluded.txt). Modes built:
// 12 (call), 14 (test), 16 (mapTimestamp), 10 (combine), 19 (apply, QuadFunction: evaluate came back under that
// name for FlowLambda's kind 13); test throws for any other mode.
public class CollectionsCtaFactory implements TypeMapper, ItemPredicate, TaskSupplier, Combiner, TimestampMapper, QuadFunction {
    public final int mode;

    @Override
    public Observer2<Object> call() {
        return new ReplayBuffer<>(16);
    }

    @Override
    public long mapTimestamp(long j) {
        return j;
    }

    @Override
    public boolean test(Object obj) {
        // Modes 6 and 14 filter by type; any other mode needs a non-null Descriptor and accepts
        // it.
        switch (this.mode) {
            case 14:
                Intrinsics.checkNotNullParameter(obj, "it");
                return obj instanceof AbstractImagePair;
        }
        // Mode 6 and the default branch were moved with their lines to CollectionsCtaFactoryCases.java.
        throw new IllegalStateException("CollectionsCtaFactory mode " + this.mode);
    }

    @Override
    public Object combine(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj2;
        boolean result;
        // When the first value is true, the second is never read and may be null.
        if (!((Boolean) obj).booleanValue()) {
            Intrinsics.checkNotNullExpressionValue(bool, "decorHide");
            result = bool.booleanValue();
        } else {
            result = true;
        }
        return Boolean.valueOf(result);
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean fourth = (Boolean) obj4;
        boolean third = (Boolean) obj3;
        boolean second = (Boolean) obj2;
        // A true third value always gives false; otherwise the result is true unless the first is
        // true while both second and fourth are false.
        return (!(Boolean) obj || fourth || second) && !third;
    }

    public CollectionsCtaFactory(int i) {
        this.mode = i;
    }
}
