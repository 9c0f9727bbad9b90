package app.lens2;

import android.content.Context;

/**
 * providerKind 1: the target is a SessionModule (a DependencyContainer's slots are its
 * SwitchingProvider's, a CameraComponent's its CameraSwitchingProvider's, a DefaultLensesComponent's
 * its LensesSwitchingProvider's).
 */
public final class ProviderFactory2<T> implements Supplier<T> {

    public final int providerKind;
    public final Object target;
    public final int index;

    @Override
    public final T get() {
        switch (providerKind) {
            case 1:
                switch (this.index) {
                    case 0:
                        return (T) ((SessionModule) this.target).getMediaSource();
                    case 1: {
                        SessionModule module = (SessionModule) this.target;
                        Object holder = module.sessionHolder;
                        if (holder instanceof LazyLock) {
                            synchronized (holder) {
                                Object instance = module.sessionHolder;
                                if (instance instanceof LazyLock) {
                                    new StringReference(1).owner = module;
                                    instance = new DependencyContainer(module);
                                    LazyLock.reentrantCheck(module.sessionHolder, instance);
                                    module.sessionHolder = instance;
                                }
                                holder = instance;
                            }
                        }
                        return (T) holder;
                    }
                    default:
                        throw new AssertionError(this.index);
                }
            default:
                throw new AssertionError(this.providerKind);
        }
    }

    public ProviderFactory2(SessionModule sessionModule, int index) {
        this.providerKind = 1;
        this.target = sessionModule;
        this.index = index;
    }
}
