/*
 * A two-argument function kept as one shared instance. Given a LazyLensComponent and a result, it
 * pushes NullSignal into the component's use-case outputsFlow and returns UnitValue when the
 * result is an EmptyState23. Any other result throws NoWhenBranchMatchedException.
 */
package app.lens2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;


public final class ComponentUpdater extends kotlin.jvm.internal.Lambda implements BinaryFunction {
    public static final ComponentUpdater INSTANCE = new ComponentUpdater();

    @Override
    public Object apply(Object component, Object result) {
        LazyLensComponent lazyLensComponent = (LazyLensComponent) component;
        AbstractHolder5 abstractHolder5 = (AbstractHolder5) result;
        Intrinsics.checkNotNullParameter(lazyLensComponent, "component");
        Intrinsics.checkNotNullParameter(abstractHolder5, "result");
        if (abstractHolder5 instanceof EmptyState23) {
            ((OutputBinding) lazyLensComponent.getUseCase()).outputsFlow.accept(NullSignal.INSTANCE);
            return UnitValue.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }

    public ComponentUpdater() {
        // Arity 2 matches the two arguments apply takes.
        super(2);
    }
}
