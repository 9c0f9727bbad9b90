package app.lens2;

import app.lens2.cs4;
import app.lens2.k42;

public final class ActionRunnable2 implements Action {
    public final int kind;
    public final ExternalControlFactory target;

    public ActionRunnable2(ExternalControlFactory target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final ExternalControlFactory target_ = this.target;
                k42.j(target_, "");
                target_.externalControlAppearanceActionConsumer.accept(cs4.a);
            } break;
            default: {
                final ExternalControlFactory target_ = this.target;
                k42.j(target_, "");
                target_.enabled.accept(Boolean.TRUE);
            } break;
        }
    }
}
