/*
 * Builder for OptionsMessage, starting from that message's default instance.
 */
package app.lens2;

public final class LensOptions extends MessageBuilder3<OptionsMessage, LensOptions> {
    public LensOptions() {
        super(OptionsMessage.getDefaultInstance());
    }
}
