// Missing from the first commit: the combiner of GateTransformer mode 0 (the locked label's camera gate).
package c5;

import app.lens2.BaseWrapper;
import app.lens2.Combiner;
import app.lens2.IdleState;

/**
 * Kind 3: pairs the locked label's view model with the camera gate (true while the camera is timed
 * out, as SharedUtils.withQualifiedSchedulers gives it) and hides the label, IdleState, while the gate
 * is shut; GateTransformer mode 1 does the same with DefaultFallback for its models.
 */
public final class m_2 implements Combiner<Object, Object, Object> {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object combine(Object model, Object gate) {
        if (this.kind != 3) {
            throw new IllegalStateException("m_2 kind " + this.kind);
        }
        BaseWrapper viewModel = (BaseWrapper) model;
        if ((Boolean) gate) {
            return IdleState.INSTANCE;
        }
        return viewModel;
    }
}
