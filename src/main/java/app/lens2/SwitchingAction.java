/*
 * No-argument lambda bound to one CompositeDisposable. Mode 0 clears it, leaving the composite in
 * use. Any other mode disposes it. Both return UnitValue.INSTANCE.
 */
package app.lens2;

public final class SwitchingAction extends kotlin.jvm.internal.Lambda
    implements ValueSupplier4 {
    public final int mode;
    public final CompositeDisposable action;

    /**
     * Both branches assign the same composite, so the action id only selects the mode.
     */
    public SwitchingAction(CompositeDisposable targetSet, int actionId) {
        super(0);
        this.mode = actionId;
        if (actionId != 1) {
            this.action = targetSet;
            return;
        }
        this.action = targetSet;
    }

    @Override
    public Object getValue2() {
        switch (this.mode) {
            case 0:
                this.action.clear();
                return UnitValue.INSTANCE;
            default:
                this.action.dispose();
                return UnitValue.INSTANCE;
        }
    }
}
