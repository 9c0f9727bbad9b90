/*
 * Handles a component and result pair. An EmptyState23 result sends the EmptyCompletable3
 * singleton to the event consumer of the component's CountdownController and yields UnitValue.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;


public final class ResultReducer extends kotlin.jvm.internal.Lambda implements BinaryFunction {
    public static final ResultReducer INSTANCE = new ResultReducer();

    public ResultReducer() {
        // The argument 2 is the Kotlin lambda arity, matching apply's two parameters.
        super(2);
    }

    @Override
    public Object apply(Object component, Object result) {
        ViewModelHolder componentHolder = (ViewModelHolder) component;
        AbstractHolder5 resultHolder = (AbstractHolder5) result;
        Intrinsics.checkNotNullParameter(componentHolder, "component");
        Intrinsics.checkNotNullParameter(resultHolder, "result");
        if (resultHolder instanceof EmptyState23) {
            ((CountdownController) componentHolder.getUseCase()).eventConsumer.accept(EmptyCompletable3.INSTANCE);
            return UnitValue.INSTANCE;
        }
        // Any result other than EmptyState23 ends here with an exception.
        throw new NoWhenBranchMatchedException();
    }
}
