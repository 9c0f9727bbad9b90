package app.lens2;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The repository's all-lenses stream turns a failure that gets past its retry policy into an empty
 * list of lenses, as its group request already emits one before each failure.
 */
public final class AllLensesOperator implements IoFunction<Throwable, List<Lens2>> {
    public static final AllLensesOperator INSTANCE = new AllLensesOperator();

    @Override
    public List<Lens2> apply2(Throwable error) {
        return CollectionsKt.emptyList();
    }
}
