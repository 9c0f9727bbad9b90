/*
 * A ConfigSpec builder that starts from ConfigSpec's default instance.
 */
package app.lens2;

public final class EmptyConfigSpec extends MessageBuilder3<ConfigSpec, EmptyConfigSpec> {
    public EmptyConfigSpec() {
        super(ConfigSpec.getDefaultInstance());
    }
}
