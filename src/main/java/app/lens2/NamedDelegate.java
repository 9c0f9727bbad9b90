/*
 * StateMachine wrapper that takes its name from the config's proxy host and forwards handle, start
 * and stop unchanged to the wrapped delegate.
 */
package app.lens2;

import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects.ToStringHelper;

public class NamedDelegate extends StateMachine {

    public final ProxyConnectionFactory config;
    public final StateMachine delegate;

    public NamedDelegate(ProxyConnectionFactory config, StateMachine delegate) {
        this.config = config;
        this.delegate = delegate;
    }

    @Override
    public String getName() {
        return config.proxyHost;
    }

    @Override
    public void handle(ChannelListener listener) {
        delegate.handle(listener);
    }

    @Override
    public void start() {
        delegate.start();
    }

    @Override
    public void stop() {
        delegate.stop();
    }

    @Override
    public String toString() {
        // The text lists only the delegate, not the config or the name.
        ToStringHelper helper = MoreObjects.toStringHelper(NamedDelegate.class.getSimpleName());
        helper.add("delegate", delegate);
        return helper.toString();
    }
}
