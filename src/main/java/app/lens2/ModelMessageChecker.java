package app.lens2;

public final class ModelMessageChecker implements EventListener2 {
    @Override
    public void accept(Object obj) {
        AbstractBase2 model = (AbstractBase2) obj;
        Checks.checkNotNullParameter(model, "model");
        if (model instanceof MessageModel) {
            Checks.checkNotNullParameter(((MessageModel) model).message, "msg");
        } else if (model instanceof ErrorState) {
        }
    }
}
