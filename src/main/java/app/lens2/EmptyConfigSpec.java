package app.lens2;

public final class EmptyConfigSpec extends gn1<ConfigSpec, EmptyConfigSpec> {
    public EmptyConfigSpec() {
        super(ConfigSpec.getDefaultInstance());
    }
}
