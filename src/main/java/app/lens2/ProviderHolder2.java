/*
 * Holds one ProvidedInstance given at construction and returns that same instance from every get.
 */
package app.lens2;

public final class ProviderHolder2 implements Provider3 {
    public final ProvidedInstance provider;

    public ProviderHolder2(ProvidedInstance provider) {
        this.provider = provider;
    }

    @Override
    public ProvidedInstance get() {
        return this.provider;
    }
}
