/*
 * Callable whose type code picks the result: 0 returns the shared DefaultValue.INSTANCE, 1 returns
 * a new ReplayBuffer2 built with 16 on every call, and any other code returns the shared
 * ExecutorScheduler2.delayScheduler.
 */
package app.lens2;

import java.util.concurrent.Callable;

public final class ResourceFactory implements Callable {
    public final int type;

    public ResourceFactory(int type) {
        this.type = type;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        switch (this.type) {
            case 0:
                return DefaultValue.INSTANCE;
            case 1:
                return new ReplayBuffer2<>(16);
            default:
                return ExecutorScheduler2.delayScheduler;
        }
    }
}
