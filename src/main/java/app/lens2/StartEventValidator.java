package app.lens2;

import com.belrorix.camerakit.internal.le7;

public final class StartEventValidator extends RenderableLambda implements ExtensionCallback {
    public static final StartEventValidator INSTANCE;

    static {
        INSTANCE = new StartEventValidator();
    }

    public StartEventValidator() {
        super(1);
    }

    @Override
    public Object invoke(Object eventArg) {
        UiEvent event = (UiEvent)eventArg;
        k42.j(event, "event");
        if(!k42.g(event, Clicked.INSTANCE)) {
            throw new le7();
        }
        return EmptyDelegateHolder.INSTANCE;
    }
}
