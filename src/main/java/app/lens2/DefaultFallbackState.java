/*
 * Shared record built with the unknown state, an empty map and a null third argument.
 */
package app.lens2;

public final class DefaultFallbackState extends BaseLensRecord {
    public static final DefaultFallbackState INSTANCE = new DefaultFallbackState();

    public DefaultFallbackState() {
        super(UnknownState.INSTANCE, java.util.Collections.emptyMap(), null);
    }
}
