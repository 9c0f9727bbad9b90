package app.lens2;

// Missing from the first commit: ConverterRegistry's RESULT_TO_ENUM (kind 8) maps any input to DefaultResult.INSTANCE.
public final class DefaultResult {
    public static final DefaultResult INSTANCE = new DefaultResult();

    private DefaultResult() {
    }
}
