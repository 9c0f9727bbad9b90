package com.belrorix.camerakit.internal;

/**
 * The network status component's camera core slot (DependencyContainer.cameraCoreProvider,
 * ProviderFactory2 kind 2, index 2): made with no arguments and handed, as a provider, to
 * AppModule.createRepository, which keeps it in CompositeConfigurationProvider.updateNotifier.
 * No caller reads a member of it.
 */
public final class l0_2 {
    public l0_2() {
    }
}
