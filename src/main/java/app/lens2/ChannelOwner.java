package app.lens2;

import java.util.Objects;

/**
 * Holds the provider of a channel so that it is only built when first asked for:
 * ChannelValueProvider hands channel.get() out each time it is invoked.
 */
public final class ChannelOwner {
    public final ValueProvider<?> channel;

    public ChannelOwner(ValueProvider<?> channel) {
        this.channel = Objects.requireNonNull(channel);
    }
}
