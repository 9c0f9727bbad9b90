package app.lens2;

import state.TypedState;

public abstract class BaseState3 extends TypedState {

    protected BaseState3() {
        super(0);
    }
}
