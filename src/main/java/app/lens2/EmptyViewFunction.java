package app.lens2;

import android.view.View;

public final class EmptyViewFunction extends RenderableLambda implements ExtensionCallback {
    public static final EmptyViewFunction INSTANCE = new EmptyViewFunction();

    public EmptyViewFunction(){
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "");
        return EmptyObservable3.EMPTY;
    }
}
