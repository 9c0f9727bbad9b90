package androidx.appcompat.widget;

import app.lens2.CompositeConfigurationProvider;
import app.lens2.ValueProvider2;

/**
 * A task whose kind picks what it runs. Kind 0, CompositeConfigurationProvider's: its providers
 * are made on the lenses scheduler, so the first read of a key does not make them on the caller's
 * thread.
 */
public final class e1_2 implements Runnable {
    public final int kind;
    public final Object target;

    public e1_2(CompositeConfigurationProvider provider) {
        this.kind = 0;
        this.target = provider;
    }

    // Kind 1, ClickOrLongPressListener's: a press held past its delay becomes the view's long click.
    public e1_2(android.view.View view) {
        this.kind = 1;
        this.target = view;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                for (ValueProvider2<?> provider : ((CompositeConfigurationProvider) this.target).providers) {
                    provider.get();
                }
                return;
            case 1:
                ((android.view.View) this.target).performLongClick();
                return;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
