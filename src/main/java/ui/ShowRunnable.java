package ui;

import app.lens2.AnimatedContainer;
import app.lens2.ValueHolder4;
import app.lens2.ViewBinder;

import android.animation.Animator;

/** Shows a container that was not attached yet once its first frame is posted, with its show animator. */
public final class ShowRunnable implements Runnable {
    public final AnimatedContainer container;
    public final ViewBinder<?> binder;
    public final ValueHolder4<?> animatorLazy;

    public ShowRunnable(AnimatedContainer container, ViewBinder<?> binder, ValueHolder4<?> animatorLazy) {
        this.container = container;
        this.binder = binder;
        this.animatorLazy = animatorLazy;
    }

    @Override
    public void run() {
        container.setState(new AnimatedContainer.Shown(binder, (Animator) animatorLazy.getValue()));
    }
}
