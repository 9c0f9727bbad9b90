/*
 * Task source that returns the current value of a ChannelOwner's channel each time it is invoked.
 */
package app.lens2;

public final class ChannelValueProvider implements TaskSource {
    public final Object shortcutChannel;

    public ChannelValueProvider(ChannelOwner channelOwner) {
        this.shortcutChannel = channelOwner;
    }

    @Override
    public final Object invoke() {
        return ((ChannelOwner) this.shortcutChannel).channel.get();
    }
}
