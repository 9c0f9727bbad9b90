package app.lens2;

import com.belrorix.camerakit.internal.le7;

public final class ResultReducer extends RenderableLambda implements BinaryFunction {
    public static final ResultReducer INSTANCE = new ResultReducer();

    public ResultReducer() {
        super(2);
    }

    @Override
    public Object apply(Object component, Object result) {
        ViewModelHolder componentHolder = (ViewModelHolder) component;
        AbstractHolder5 resultHolder = (AbstractHolder5) result;
        k42.j(componentHolder, "component");
        k42.j(resultHolder, "result");
        if (resultHolder instanceof EmptyState23) {
            ((CountdownController) componentHolder.getUseCase()).eventConsumer.accept(EmptyCompletable3.INSTANCE);
            return UnitValue.INSTANCE;
        }
        throw new le7();
    }
}
