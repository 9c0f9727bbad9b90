package app.lens.ui;

// Kinds 0-2 and 4-6, with their constructors, their branches of getValue2 and buildStream, the locals and
// the imports only they use, were moved with their lines to LensViewProviderCases.java (stays on
// build/excluded.txt); that file says what each lacks. Kind 3 (DefaultLensButtonView) stays here.

import kotlin.jvm.internal.Lambda;

import app.support.RxUtilsKt;

import com.belrorix.lenses.camera.onboarding.lensbutton.DefaultLensButtonView;

import app.lens2.Observable;
import app.lens2.OperatorMapper;
import app.lens2.ValueSupplier4;

/**
 * Wraps one of seven view types. kind records which constructor ran and picks the branch in
 * getValue2 and buildStream, whose casts rely on kind matching the view's class.
 */
public final class LensViewProvider extends Lambda implements ValueSupplier4 {

    public final int kind;
    public final Object view;

    public LensViewProvider(DefaultLensButtonView view) {
        super(0);
        this.kind = 3;
        this.view = view;
    }

    /** Kind 3 yields the lens button's click events. */
    @Override
    public Object getValue2() {
        switch (this.kind) {
            case 3:
                return this.buildStream();
            default:
                // The other kinds were moved to LensViewProviderCases.java.
                throw new IllegalStateException("LensViewProvider kind " + this.kind);
        }
    }

    /** Kind 3: each click of the lens button, mapped to its click event, shared while observed. */
    public Observable buildStream() {
        Observable eventsStream;
        switch (this.kind) {
            case 3:
                eventsStream = RxUtilsKt.clickEvents((DefaultLensButtonView)this.view);
                return eventsStream.r0(OperatorMapper.LENS_BUTTON_MAPPER).u0().E0();
            default:
                // The other kinds were moved to LensViewProviderCases.java.
                throw new IllegalStateException("LensViewProvider kind " + this.kind);
        }
    }
}
