/*
 * Creates a SessionComponentImpl from the public module and config fields; get() throws unless
 * both were set first.
 */
package app.lens2;

import dagger.internal.Preconditions;

public final class ComponentProvider6 extends AbstractTransformer {
    public Tag2 module;
    public Observable2<SessionConfig> config;

    @Override
    public SessionComponentImpl get() {
        Preconditions.checkBuilderRequirement(module, Tag2.class);
        Preconditions.checkBuilderRequirement(config, Observable2.class);
        return new SessionComponentImpl(module, config);
    }
}
